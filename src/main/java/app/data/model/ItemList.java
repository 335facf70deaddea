/*
 * Named ArrayList of ListItem, a concrete class usable where a Class object is required.
 */
package app.data.model;

import java.util.ArrayList;

public class ItemList extends ArrayList<ListItem> {

}
