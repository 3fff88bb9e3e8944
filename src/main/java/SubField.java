/*
 * Builds a one-row grid panel that pairs a text label with one input component, picked by a style
 * code. Callers fetch that component with getField and cast it to the type the style creates. The
 * BOOLEAN style is a two-entry Choice where index 0 means false and index 1 means true, and
 * indexOf maps a boolean onto that index.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

class SubField extends Panel
{
    public static final int LABEL = 1;
    public static final int BUTTON = 2;
    public static final int TEXT = 3;
    public static final int CHOICE = 4;
    public static final int BOOLEAN = 5;
    
    Label lbl;          // Field label
    Component field;    // Input component, chosen by style

    public SubField(String name, int style)
    {
        this(name,0,style);
    }
    public SubField(String name, int alignment, int style)
    {
        lbl = new Label(name);
        lbl.setAlignment(alignment);
        add(lbl);
        
        switch (style)
        {
        case LABEL:
            field = new Label("");
            break;
        case BUTTON:
            field = new Button("");
            break;
        case TEXT:
            field = new TextField("");
            break;
        case CHOICE:
            field = new Choice();
            break;
        case BOOLEAN:
            {
                Choice c = new Choice();
                c.add(" False ");
                c.add(" True  ");
                c.select(0);
                field = c;
            }
            break;
        }
        add(field);
        // The layout is set after both children are added. A one-row GridLayout with zero columns
        // gives each child an equal-width column, so later add calls, such as the Set and Browse
        // buttons of SubField2, widen the same row.
        GridLayout l = new GridLayout();
        l.setRows(1);
        l.setHgap(5);
        l.setVgap(5);
        setLayout(l);
    }

    public Component getField()
    {
        return field;
    }

    /**
     * Returns the BOOLEAN choice index for a value: true gives 1 (" True  ") and false gives 0 ("
     * False ").
     */
    public static int indexOf(boolean val)
    {
        int retVal;
        if (val)
        {
            retVal = 1;
        } else {
            retVal = 0;
        }
        return retVal;
    }

    public Label getLabel()
    {
        return lbl;
    }
}
