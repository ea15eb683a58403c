/*
 * Runs the plug-in inside the stub server by piping scripted lines in as console, command and chat
 * input, then returns everything printed. The tests check the reply each sender gets, the help
 * link, and that a paid ad frames only the next chat line.
 */
package com.fenrera.jansanchez;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class AdTest {
	String run(String lines) throws Exception {
		// Deleting the config makes saveDefaultConfig copy the bundled default again, so each run
		// starts from it.
		new File("plugins/AD/config.yml").delete();
		System.setIn(new ByteArrayInputStream(("console op bob\n" + lines).getBytes()));
		var out = System.out;
		var printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void adAndReloadAnswerBySender() throws Exception {
		assertEquals("[eve] §cSin permiso.\n[bob] §cUso: /ad buy 1\n[CONSOLE] §cSolo jugadores.\n[bob] §aRecargado.\n", run("eve /ad\nbob /ad\nconsole /ad\nbob /ad reload"));
	}

	@Test
	public void help() throws Exception {
		assertEquals("[bob] §eAyuda, bob (§7Abrir) <https://example.com>\n[bob] §7Introduzca /ad buy\n", run("bob /ad help"));
	}

	@Test
	public void buyNeedsMoneyThenFramesOnlyTheNextLine() throws Exception {
		// bob starts at zero balance, so the first buy is refused; after the console grants 150,
		// "Vendo casa" is framed while "hola" stays plain chat.
		assertEquals("[bob] §cSin dinero.\n[bob] §aEscribe el anuncio.\n§6=ANUNCIO=\n\nVendo casa\n\n§6=========\n<bob> hola\n",
				run("bob /ad buy 1\nconsole eco give bob 150\nbob /ad buy x\nbob /ad buy 1\nbob Vendo casa\nbob hola"));
	}
}
