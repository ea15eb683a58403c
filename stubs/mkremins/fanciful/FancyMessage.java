// Stands in for fanciful's FancyMessage.
package mkremins.fanciful;

import org.bukkit.entity.Player;

public class FancyMessage {
	String text;

	public FancyMessage(String text) { this.text = text; }
	/**
	 * Fanciful shows it on hover; here appended.
	 */
	public FancyMessage tooltip(String tooltip) { return new FancyMessage(text + " (" + tooltip + ")"); }
	public FancyMessage link(String url) { return new FancyMessage(text + " <" + url + ">"); }
	public void send(Player player) { player.sendMessage(text); }
}
