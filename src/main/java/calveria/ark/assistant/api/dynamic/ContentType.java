/*
 * String keys naming the dynamic content kinds; the provider uses them to look up registered
 * observers.
 */
package calveria.ark.assistant.api.dynamic;

public class ContentType {
	public static final String APP = "DCC_APP";
	public static final String CONTACT = "DCC_CONTACT";
	public static final String DEVICE = "DCC_DEVICE";
	public static final String MUSIC = "DCC_MUSIC";
	public static final String RADIO_STATION = "DCC_STATION";

	private ContentType() {
	}
}
