/*
 * Holds a single int switch field, isOpenVolunteerAndDoctor.
 */
package app.data.model;

public class VolunteerSwitch {

    public int isOpenVolunteerAndDoctor;
}
