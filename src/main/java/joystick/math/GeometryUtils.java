package joystick.math;

public class GeometryUtils {

    /**
     * 两点式求坐标
     *
     * @param sourceX 原始点X坐标
     * @param sourceY 原始点Y坐标
     * @param targetX 目标点X坐标
     * @param targetY 目标点Y坐标
     * @param distance 距离
     * @return double数组, 含2个元素, 坐标x和坐标y, 顺序为x+y
     */
    public static double[] offsetPoint(double sourceX, double sourceY, double targetX, double targetY, double distance) {
        // Angle is in degrees; convert to radians for Math.cos and Math.sin.
        double angle = angle(sourceX, sourceY, targetX, targetY);
        double radian = angle * Math.PI / 180;
        return new double[]{
            (float) (sourceX + Math.cos(radian) * distance), //x
            (float) (sourceY - Math.sin(radian) * distance), //y
        };
    }

    /**
     * 求两个点之间的距离
     *
     * @param sourceX 原始点X坐标
     * @param sourceY 原始点Y坐标
     * @param targetX 目标点X坐标
     * @param targetY 目标点Y坐标
     * @return double
     */
    public static double distance(double sourceX, double sourceY, double targetX, double targetY) {
        return Math.sqrt(Math.pow(targetX - sourceX, 2) + Math.pow(targetY - sourceY, 2));
    }

    /**
     * 求两个点成角度
     */
    public static double angle(double sourceX, double sourceY, double targetX, double targetY) {
        double distance = distance(sourceX, sourceY, targetX, targetY);
        // asin of |dy| over distance only yields 0 to 90; the checks below place it in its
        // quadrant.
        double angle = Math.asin(Math.abs(targetY - sourceY) / distance) * 180 / Math.PI;

        if (targetX < sourceX && targetY < sourceY)angle = 180 - angle;
        if (targetX < sourceX && targetY >= sourceY)angle = 180 + angle;
        // Result runs counterclockwise on screen: (1,-1) from the origin gives 45, (1,1) gives
        // 315. A point straight to the right gives 360, not 0.
        if (targetX >= sourceX && targetY >= sourceY)angle = 360 - angle;
        return angle;
    }
}
