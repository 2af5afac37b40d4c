/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.unethicalite.api.SceneEntity;
import net.unethicalite.client.Static;

/** Nearest-first look-ups shared by NPCs, objects, ground items and players. */
final class Entities {
    private Entities() {
    }

    static <T extends SceneEntity> Predicate<T> ids(int... ids) {
        return e -> Arrays.stream(ids).anyMatch(id -> id == e.getId());
    }

    static <T extends SceneEntity> Predicate<T> names(String... names) {
        return e -> Arrays.stream(names).anyMatch(name -> Objects.equals(name, e.getName()));
    }

    /** What of the world the client has loaded: what stands in the scene around the player, on its floor. */
    static <T extends SceneEntity> List<T> loaded(List<T> all) {
        return all.stream().filter(e -> Static.getClient().inScene(e.getWorldLocation())).collect(Collectors.toList());
    }

    static <T extends SceneEntity> T nearest(List<T> all, Predicate<? super T> filter) {
        return loaded(all).stream().filter(filter)
                .min(Comparator.comparingInt(e -> e.distanceTo(Static.getClient().localPlayer.getWorldLocation())))
                .orElse(null);
    }
}
