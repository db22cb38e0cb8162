package flc.ast.bean;

/**
 * One countdown-day event, kept in the JSON list under "days" in SPUtils.
 */
public class DayBean {
    // the name
    public String a;
    // the day, as yyyy-MM-dd
    public String b;

    public DayBean(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
