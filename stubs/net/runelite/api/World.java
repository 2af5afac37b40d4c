/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import java.util.EnumSet;

/** A game world of the world list. */
public class World {
    /**
     * Plain fields and setters here, whereas the client's World is an interface whose objects the
     * client itself creates.
     */
    private int id;
    private String address;
    private String activity = "";
    private int playerCount;
    private int location;
    private EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public EnumSet<WorldType> getTypes() {
        return types;
    }

    public void setTypes(EnumSet<WorldType> types) {
        this.types = types;
    }

    public boolean isMembers() {
        return types.contains(WorldType.MEMBERS);
    }

    @Override
    public String toString() {
        return "World " + id;
    }
}
