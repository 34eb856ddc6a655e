/*
 * Holds one medication entry in three independent parts: free text in custom, an int code in
 * medicines, and a list of codes in theNewMedicines. NewMedicineType and MedicineType turn such
 * codes into constants, and both fall back to UNKNOWN rather than null. hasCustom is the only
 * method here with logic.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class MedicationInfo extends BodyStatusDetail {
    private String custom;
    private int medicines;
    /**
     * Null until set; the getter hands back the held list itself, so changes made through it show
     * up here.
     */
    private List<Integer> theNewMedicines;


    /** True when a custom entry was typed in. */
    public boolean hasCustom() {
        // Null and "" both give false, but a string of only spaces such as " " gives true, because
        // isEmpty checks length, not content.
        return custom != null && !custom.isEmpty();
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getMedicines() {
        return medicines;
    }

    public void setMedicines(int medicines) {
        this.medicines = medicines;
    }

    public List<Integer> getTheNewMedicines() {
        return theNewMedicines;
    }

    public void setTheNewMedicines(List<Integer> theNewMedicines) {
        this.theNewMedicines = theNewMedicines;
    }

    /**
     * Codes run 0 to 33 with no gaps, one constant each; CUSTOM(13) is a code of its own, and
     * nothing here links it to the custom text field.
     */
    public enum NewMedicineType {
        UNKNOWN(0),
        CLOMID(1),
        WOMEN_PROBIOTIC(2),
        NEW_PRENATAL_VITAMIN(3),
        VEGAN_COLLAGEN_BOOSTER(4),
        FOLIC_ACID(5),
        MULTIDIMENSIONAL_FILM(6),
        DHA_SUPPLEMENT(7),
        PROGESTERONE(8),
        FEMARA(9),
        METFORMIN(10),
        CALCIUM_TABLETS(11),
        VITAMIN_D(12),
        CUSTOM(13),
        FSH(14),
        PAINKILLER(15),
        TRADITIONAL_CHINESE_MEDICINE(16),
        ANTI_INFLAMMATION(17),
        COLD(18),
        GASTROENTERITIS(19),
        LEVOTHYROXINE_EUTHYROX(20),
        IRON(21),
        MAGNESIUM(22),
        BIRTH_CONTROL_PILL(23),
        OVIDREL(24),
        LUTEAL_PILL(25),
        PREGNANCY_INJECTION(26),
        GNRWZS(27),
        MY_FLUTES(28),
        VITAMIN_B(29),
        VITAMIN_C(30),
        VITAMIN_E(31),
        ANALGESICS(32),
        ANTIHISTAMINES(33),
        ;

        private final int value;

        NewMedicineType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static NewMedicineType fromValue(int value) {
            for (NewMedicineType type : NewMedicineType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // For example, fromValue(34) finds nothing past ANTIHISTAMINES(33) and returns
            // UNKNOWN.
            return UNKNOWN;
        }
    }

    /**
     * UNKNOWN is the only constant, so fromValue gives UNKNOWN for every input, 5 as well as 0.
     */
    public enum MedicineType {
        UNKNOWN(0),
        ;

        private final int value;

        MedicineType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static MedicineType fromValue(int value) {
            for (MedicineType type : MedicineType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
