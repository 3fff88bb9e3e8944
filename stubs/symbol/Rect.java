// Stand-in for the Symbol device's Java API: where a drawing goes on the page.
package symbol;

public class Rect {
    public int x, y, width, height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return "(" + x + "," + y + " " + width + "x" + height + ")";
    }
}
