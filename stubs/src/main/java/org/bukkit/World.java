// Stand-in for the Bukkit API: the one world of the stand-in server.
package org.bukkit;

public class World {
}
