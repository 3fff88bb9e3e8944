// Stand-in for the Symbol device's Java API: how a barcode is printed.
package symbol;

public class PrintBarcodeInfo {
    public int XDval;
}
