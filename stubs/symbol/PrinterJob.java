// Stand-in for the Symbol device's Java API: a print job; each page is printed on standard output, a line per drawing.
package symbol;

import java.awt.Image;

public class PrinterJob {
    String printer;
    StringBuffer page;

    public PrinterJob(String printer) {
        this.printer = printer;
    }

    public void startPage() {
        page = new StringBuffer();
    }

    void draw(String what) {
        if (page == null) throw new IllegalStateException("no page is started");
        page.append(printer).append(": ").append(what).append('\n');
    }

    public void drawString(String text, Rect r, int flags) {
        draw("text \"" + text + "\" at " + r);
    }

    public void drawBarcode(String data, int length, Decoder decoder, int rotation, PrintBarcodeInfo info, Rect r,
                            int flags, Object font, Object reserved) {
        draw("barcode " + decoder.name + " \"" + data + "\" XD " + info.XDval + " at " + r);
    }

    public void drawImage(Image image, int x, int y, Rect r) {
        draw("image at " + r);
    }

    public void endPage() {
        draw("end of page");
        System.out.print(page);
        page = null;
    }

    public void dispose() {
        page = null;
    }
}
