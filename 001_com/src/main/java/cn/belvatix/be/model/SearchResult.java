package cn.belvatix.be.model;

import java.util.List;

/**
 * One page of search results of element type T, with the total count.
 */
public class SearchResult<T> {
    private List<T> result;
    private int total;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
