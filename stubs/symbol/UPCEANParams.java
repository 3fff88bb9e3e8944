// Stand-in for the Symbol device's Java API: the UPC/EAN parameters of a read.
package symbol;

public class UPCEANParams {
    public int securityLevel = 1;
    public boolean supplemental2;
    public boolean supplemental5;
    public int supplementalMode = 1;
    public int retryCount = 10;
    public boolean randomWeightCheckDigit;
    public boolean linearDecode = true;
    public boolean bookland;
    public boolean coupon;
}
