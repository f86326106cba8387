/*
 * Mutable holder for one boolean flag, left false by the no-argument constructor.
 */
package juvenile;

public class JuvenileFlag {
    public boolean enabled;

    public JuvenileFlag(boolean state) {
        this.enabled = state;
    }

    public JuvenileFlag() {
    }
}
