/*
 * Extends the labelled field with a trailing "Set" button, which callers reach through button()
 * and wire up themselves. The constructor taking a SubWin and a TextField instead builds an
 * empty-label row with a Browse button. That button opens a file dialog on the parent's frame and
 * writes the chosen directory plus file name into the given text field.
 */
import java.awt.Button;
import java.awt.FileDialog;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubField2 extends SubField implements ActionListener
{
    SubWin parent;
    Button set;
    Button browse;
    TextField textT;

    public SubField2(String name, int style)
    {
        this(name,0,style);
    }
    public SubField2(String name, int alignment, int style)
    {
        super(name,alignment,style);
        set = new Button("Set");
        add(set);
    }

    public SubField2(SubWin parent, TextField textT)
    {
        // The LABEL style only fills the first column with an empty label, so Browse and Set
        // follow it in the same row.
        super("",LABEL);
        browse = new Button("Browse");
        browse.addActionListener(this);
        add(browse);
        this.textT = textT;
        set = new Button("Set");
        add(set);
        this.parent = parent;
    }

    public Button button()
    {
        return set;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getActionCommand().compareTo(new String("Browse")) == 0)
        {
            FileDialog fd = new FileDialog(parent.getFrame(),"Open");
            fd.show();
            // getFile is null when the dialog is cancelled, so in that case the text field keeps
            // its current text.
            if (fd.getFile() != null)
            {
                textT.setText(new String(fd.getDirectory()+fd.getFile()));
            }
            return;
        }
    }
}
