/*
 * Holds the figures of one body composition result in public fields and declares, for each sex,
 * native routines that compute such figures from weight, height, body fat, age and sex. The
 * routines run in the CalvoVex_BodyFat library, which the static block loads when the class is
 * initialized, so the library is in place before any instance exists to call them. All routines
 * are final instance methods, so a caller needs a BodyResult object. Nothing in this class copies
 * a routine's result into a field, so callers must store the results themselves.
 */
package com.calvovex.fat;

/**
 * 身体成分分析体测结果
 */

public class BodyResult {
    /**
     * Every result field starts at 0.0, or 0 for the two int types, until code outside this class
     * assigns it, so a zero can mean either a computed zero or a value never set.
     */
    public double bmi;
    public double bodyFatRate;
    public double standardWeight;
    public double fatFreeWeight;
    public double idealWeight;
    public double bodyFatKg;
    public double bodyFatControl;
    public double muscleKg;
    public double muscleControl;
    public double visceralFatIndex;
    public double boneKg;
    public double water;
    public double bmr;
    public double protein;
    public double bodyScore;
    public double subcutaneousFatRate;
    public double subcutaneousFatKg;
    public double fatControl;
    public double skeletalMuscle;
    public double skeletalMuscleForAdvice;
    public double waterControl;
    public double proteinControl;
    public int muscleType;
    public int fatType;

    //男性
    public final native double native_bmi_male(double weight, double height);
    /**
     * Each native declaration binds through JNI naming to a symbol built from the package, class
     * and method name, with each underscore in the method name written as _1. Renaming the
     * package, the class or any of these methods leaves the library symbol unmatched, and the call
     * then fails with UnsatisfiedLinkError.
     */
    public final native double native_standweigh_male(double height);
    public final native double native_bmr_male(double age);
    public final native double native_nofatstandweigh_male(double weight, double bodyfat);
    public final native double native_pronata_kg_male(double weight, double bodyfat, double height);
    public final native double native_pronata_kg_rate_male(double weight, double bodyfat);
    public final native double native_if_male(double weight, double bodyfat, int age);


    public final native double native_body_fat_kg_male(double weight, double bodyfat, double height);
    public final native double native_body_fat_kg_rate_male(double weight, double height, int age, int sex);
    public final native double native_bone_kg_male(double weight, double bodyfat, int age, int sex);
    public final native double native_bone_kg_rate_male(double weight, double bodyfat);
    public final native double native_muscle_kg_male(double weight, double bodyfat, int age, int sex,double height);
    public final native double native_muscle_kg_rate_male(double weight, double bodyfat);
    public final native double native_water_kg_male(double weight, double bodyfat, double height);
    public final native double native_water_kg_rate_male(double weight, double bodyfat);

    public final native double native_muscle_kg_control_male(double weight, double bodyfat);
    public final native double native_bodyfat_kg_control_male(double weight, double bodyfat);
    public final native int native_muscle_type_male(double muscleKg);
    public final native int native_body_fat_type_male(int age, double bodyfat);
    /**
     * bmi and bodyfat are int here, so a double such as the bmi field must be cast first, and the
     * cast truncates: 23.9 becomes 23 and 18.99 becomes 18.
     */
    public final native int native_body_type_male(int bmi, int bodyfat);
    public final native double native_body_age_male(double bmr, int age, double height, int sex);
    public final native double native_bodyscore_male(double bodyfat, double height);

    //女性
    public final native double native_bmi_female(double weight, double height);
    public final native double native_standweigh_female(double height);
    public final native double native_bmr_female(double age);
    /**
     * The second argument is named height here but bodyfat in the male counterpart; both are
     * double, so the compiler cannot catch a swapped argument.
     */
    public final native double native_nofatstandweigh_female(double weight, double height);
    public final native double native_pronata_kg_female(double weight, double fat, double height);
    public final native double native_pronata_kg_rate_female(double weight, double height);
    public final native double native_if_female(double weight, double bodyfat, int age);


    public final native double native_body_fat_kg_female(double weight, double bodyfat, double height);
    public final native double native_body_fat_kg_rate_female(double weight, double height, int age, int sex);
    public final native double native_bone_kg_female(double weight, double bodyfat, int age, int sex);
    public final native double native_bone_kg_rate_female(double weight, double bodyfat);
    public final native double native_muscle_kg_female(double weight, double bodyfat, int age, int sex,double height);
    public final native double native_muscle_kg_rate_female(double weight, double bodyfat);
    public final native double native_water_kg_female(double weight, double bodyfat, double height);
    public final native double native_water_kg_rate_female(double weight, double bodyfat);

    public final native double native_muscle_kg_control_female(double weight, double bodyfat);
    public final native double native_bodyfat_kg_control_female(double weight, double bodyfat);
    public final native int native_muscle_type_female(double muscleKg);
    public final native int native_body_fat_type_female(int age, double bodyfat);
    public final native int native_body_type_female(int bmi, int bodyfat);
    public final native double native_body_age_female(double bmr, int age, double height, int sex);
    public final native double native_bodyscore_female(double bodyfat, double height);
    public final native double native_skeletal_muscle_kg_male(double height);
    public final native double native_skeletal_muscle_kg_female(double height);
    public final native double native_skeletal_muscle_kg_rate_rate_male(double height, double weight);
    public final native double native_skeletal_muscle_kg_rate_rate_female(double height, double weight);
    public final native double native_bodyfat_subcut_male(double height);
    public final native double native_bodyfat_subcut_female(double height);
    public final native double native_bodyfat_subcut_rate_male(double fat, double weight);
    public final native double native_bodyfat_subcut_rate_female(double fat, double weight);
    /**
     * Unlike the other routines, this one takes height as an int, so a height of 175.6 must be
     * cast to 175 before the call. The meanings of the int code it returns are not defined in this
     * class.
     */
    public final native int native_input_check_code(double weight, double bodyfat , int age , int sex , int height );
    static {
        // If the library cannot be found or linked, loadLibrary throws UnsatisfiedLinkError and
        // class initialization fails; later uses of BodyResult then fail with
        // NoClassDefFoundError.
        System.loadLibrary("CalvoVex_BodyFat");
    }
}
