// Stand-in for the Symbol device's Java API: the data of a read as text.
package symbol;

public class TextData {
    public String text;

    TextData(String text) {
        this.text = text;
    }
}
