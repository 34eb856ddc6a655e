package cn.belvatix.be.model.fasting.food;

/**
 * Declares a class with no fields or methods; its instances carry no data.
 */
public class SearchResultFood {
}
