package unnamed;

/**
 * One cell of the exit screen's grid: an image resource, a title and the store URL it opens.
 */
public class CardItem {
    private final int imageResId;
    private final String title;
    private final String url;

    public CardItem(int imageResId, String title, String url) {
        this.imageResId = imageResId;
        this.title = title;
        this.url = url;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
