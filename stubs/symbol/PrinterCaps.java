// Stand-in for the Symbol device's Java API: a printer's device capabilities.
package symbol;

public class PrinterCaps {
    public int driverVersion = 0x100;
    public int technology = 2;
    public int horzsize = 104;
    public int vertsize = 297;
    public int horzres = 832;
    public int vertres = 2376;
    public int bitspixel = 1;
    public int planes = 1;
    public int numpens = 1;
    public int numfonts = 4;
    public int rastercaps = 1;
    public int curvecaps = 0;
    public int linecaps = 0;
    public int polygonalcaps = 0;
    public int textcaps = 1;
}
