// Stand-in for the Symbol device's Java API: the parameters of a read, with the scanner's defaults.
package symbol;

public class ScannerParams {
    public int bufferSize = 256;
    public int dataType = 1;
    public int scanType = 1;
    public int decoderBeepTime = 100;
    public int decoderBeepFrequency = 2500;
    public int decoderLEDtime = 500;
    public String decoderWaveFile = "";
    public UPCEANParams upcean = new UPCEANParams();

    public ScannerParams(Scanner scanner) {
    }
}
