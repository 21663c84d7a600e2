/*
 * Carries a user's icon upload for an API request: the user ID, the image as a string and four int
 * edge coordinates, each behind a plain getter and setter.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests;

public class UserIconData {

    private String userID;
    private String image_body;
    /**
     * The four coordinates default to 0 and are never compared, so nothing here ensures left is
     * below right or upper is below bottom.
     */
    private int coord_upper;
    private int coord_left;
    private int coord_right;
    private int coord_bottom;

    public int getCoord_bottom() {
        return coord_bottom;
    }

    public int getCoord_left() {
        return coord_left;
    }

    public int getCoord_right() {
        return coord_right;
    }

    public int getCoord_upper() {
        return coord_upper;
    }

    public String getImage_body() {
        return image_body;
    }

    public String getUserID() {
        return userID;
    }

    public void setCoord_bottom(int coord_bottom) {
        this.coord_bottom = coord_bottom;
    }

    public void setCoord_left(int coord_left) {
        this.coord_left = coord_left;
    }

    public void setCoord_right(int coord_right) {
        this.coord_right = coord_right;
    }

    public void setCoord_upper(int coord_upper) {
        this.coord_upper = coord_upper;
    }

    public void setImage_body(String image_body) {
        this.image_body = image_body;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
