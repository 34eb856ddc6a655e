/*
 * Read-only pair of a PregnancyFood list and a long total; neither field has a setter.
 */
package cn.belvatix.be.model.pregancy;

import java.util.List;

public class PregnancyFoodStruct {
    private List<PregnancyFood> pregnancyFoods;
    private long total;

    public List<PregnancyFood> getPregnancyFoods() {
        return pregnancyFoods;
    }

    public long getTotal() {
        return total;
    }
}
