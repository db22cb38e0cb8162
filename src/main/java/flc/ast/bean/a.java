package flc.ast.bean;

/**
 * One colour swatch of the banner editor.
 */
public class a {
    // the colour
    public int a;
    // whether it is the picked one
    public boolean b;

    public a(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
