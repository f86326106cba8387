/*
 * Mutable pair of an int type and a name, both set by the constructor.
 */
package prize;

public class PrizeParams {
    public int prizeType;
    public String prizeName;

    public PrizeParams(int type, String packageName) {
        this.prizeType = type;
        this.prizeName = packageName;
    }
}
