// Stand-in for the Symbol device's Java API: a symbology the scanner decodes.
package symbol;

public class Decoder {
    public int id;
    public String name;
    DecoderParams params = new DecoderParams(1, 80);

    Decoder(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public DecoderParams getParams() {
        return new DecoderParams(params.minLength, params.maxLength);
    }

    public void setParams(DecoderParams p) {
        params = new DecoderParams(p.minLength, p.maxLength);
    }
}
