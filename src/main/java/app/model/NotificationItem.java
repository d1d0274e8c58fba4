/*
 * Plain data holder for the fields one notification is built from.
 */
package app.model;

public class NotificationItem {

    public String message;
    public String title;
    public String imageUrl;
    public String actionType;
    public String actionValue;

}
