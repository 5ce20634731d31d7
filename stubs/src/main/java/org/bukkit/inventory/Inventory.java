// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

public class Inventory {

	private final String title;
	private ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, contents.length);
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	public void addItem(ItemStack item) {
		// Fills the first empty slot; no merging, and full throws, unlike Bukkit.
		contents[Arrays.asList(contents).indexOf(null)] = item;
	}

	@Override
	public String toString() {
		return title + ", " + contents.length + " slots: "
				+ Arrays.stream(contents).filter(Objects::nonNull).toList();
	}

}
