/*
 * Trip list kinds; LOG_CUT switches the animation tab to its log-cut panel.
 */
package app.renberia.ui;

public enum RenbeRiaListType {

	MY_TRIP,

	FAVORITE,

	FAVORITE_SEARCH_RESULT,
	
	LOG_CUT;
}
