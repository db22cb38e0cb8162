package flc.ast.bean;

/**
 * One colour swatch of the banner editor.
 */
public class ColorBean {
    public int color;
    public boolean selected;

    public ColorBean(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
