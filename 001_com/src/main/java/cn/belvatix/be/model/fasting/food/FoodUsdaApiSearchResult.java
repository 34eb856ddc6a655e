/*
 * Wraps a list of search-result foods together with a duplicateRemoval flag. toString prints both.
 */
package cn.belvatix.be.model.fasting.food;

import cn.belvatix.be.Getter;

import java.util.List;

public class FoodUsdaApiSearchResult {
    private List<SearchResultFood> foods;

    public List<SearchResultFood> getFoods() {
        return foods;
    }

    public void setFoods(List<SearchResultFood> foods) {
        this.foods = foods;
    }

    /**
     * Stays false until set.
     */
    private boolean duplicateRemoval;

    /**
     * Carries the project's Getter annotation with the property name duplicateRemoval, beside the
     * is-prefixed accessor.
     */
    @Getter("duplicateRemoval")
    public boolean isDuplicateRemoval() {
        return duplicateRemoval;
    }

    public void setDuplicateRemoval(boolean duplicateRemoval) {
        this.duplicateRemoval = duplicateRemoval;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset foods list as "null".
        return "FoodUsdaApiSearchResult{" +
                "foods=" + foods +
                ", duplicateRemoval=" + duplicateRemoval +
                '}';
    }
}
