// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GRAY;

	public String toString() { return "\u00a77"; }
	/**
	 * Bukkit also translates uppercase.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7"); }
}
