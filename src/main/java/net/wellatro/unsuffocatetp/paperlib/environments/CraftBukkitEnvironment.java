/*
 * Names the plain CraftBukkit server environment, returning "CraftBukkit" from getName.
 */
package net.wellatro.unsuffocatetp.paperlib.environments;

public class CraftBukkitEnvironment extends Environment {

    @Override
    public String getName() {
        return "CraftBukkit";
    }
}
