// Stands in for Vault's Economy.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

/**
 * Vault defines this as an interface.
 */
public class Economy {
	public double getBalance(Player player) { return player.balance; }

	public EconomyResponse withdrawPlayer(Player player, double amount) {
		boolean enough = player.balance >= amount;
		if(enough) {
			player.balance -= amount;
		}
		return new EconomyResponse(enough);
	}
}
