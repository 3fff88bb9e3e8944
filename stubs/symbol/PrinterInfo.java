// Stand-in for the Symbol device's Java API: a printer's driver versions.
package symbol;

public class PrinterInfo {
    public int apiMajorVersion = 1, apiMinorVersion = 0;
    public int PDDMajorVersion = 1, PDDMinorVersion = 2;
    public int MDDMajorVersion = 1, MDDMinorVersion = 1;
    public int TLDMajorVersion = 1, TLDMinorVersion = 0;
}
