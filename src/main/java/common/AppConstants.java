package common;

public class AppConstants {

    // The category whose wallpapers CategoryActivity lists
    public static String selectedCategory;
}
