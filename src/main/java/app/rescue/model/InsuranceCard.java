/*
 * Plain holder of four text fields describing one insurance card.
 */
package app.rescue.model;

public class InsuranceCard {
    public String cardNum;
    public String cardTypeName;
    public String hospital;
    public String area;
}
