package com.cydefen.freechat.cools.free;

/**
 * One article of the main list: its row colour ("#AARRGGBB"), icon file, title, author and link.
 */
public class ItemData {

	/**
	 * Must be a form Color.parseColor accepts, such as "#AARRGGBB"; the adapter throws
	 * IllegalArgumentException for any other.
	 */
	private final String color;
	/**
	 * File name only; the adapter looks for it in the assets folder landingPage/img.
	 */
	private final String icon;
	private final String title;
	private final String auth;
	private final String link;

	public ItemData(String color, boolean flag, String icon, String title, String auth,
			String link, String landingTitle, String landingImage) {
		this.color = color;
		this.icon = icon;
		this.title = title;
		this.auth = auth;
		this.link = link;
	}

	public String getColor() {
		return color;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getAuth() {
		return auth;
	}

	public String getLink() {
		return link;
	}
}
