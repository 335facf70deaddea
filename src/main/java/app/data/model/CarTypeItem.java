/*
 * Pairs a car type's name with the ambulances of that type.
 */
package app.data.model;

import java.util.List;

/**
 * 车型及该车型的救护车
 */
public class CarTypeItem {
    public String ambulanceTypeName;
    public List<Ambulance> ambulanceList;
}
