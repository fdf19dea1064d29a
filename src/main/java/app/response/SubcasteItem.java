/*
 * One subcaste entry with id, name and COUNT, all Strings; it extends nothing, so it has no status
 * fields.
 */
package app.response;

public class SubcasteItem {
    public String SUBCASTEID;
    public String SUBCASTENAME;
    public String COUNT;
}
