/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api.coords;

public class WorldArea {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int plane;

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    public WorldArea(WorldPoint corner, int width, int height) {
        this(corner.getX(), corner.getY(), width, height, corner.getPlane());
    }

    /** The area between two opposite corners, both tiles included. */
    public WorldArea(WorldPoint a, WorldPoint b) {
        this(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.abs(a.getX() - b.getX()) + 1,
                Math.abs(a.getY() - b.getY()) + 1, a.getPlane());
    }

    /** The south-west corner. */
    public WorldPoint toWorldPoint() {
        return new WorldPoint(x, y, plane);
    }

    public boolean contains(WorldPoint point) {
        // A null point gives false here; RuneLite's contains throws on a null point.
        return point != null && point.getPlane() == plane && point.getX() >= x && point.getX() < x + width
                && point.getY() >= y && point.getY() < y + height;
    }

    public boolean contains(net.unethicalite.api.SceneEntity entity) {
        return entity != null && contains(entity.getWorldLocation());
    }
}
