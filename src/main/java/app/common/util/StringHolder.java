/*
 * Mutable box holding one String in a public, reassignable field.
 */
package app.common.util;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
