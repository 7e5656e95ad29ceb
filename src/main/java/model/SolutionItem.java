package model;

/** A home or series tile: its title, image and colour. */
public class SolutionItem {
    private final String title;
    private final int image;
    private final int color;

    public SolutionItem(String title, int image, int color) {
        this.title = title;
        this.image = image;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getColor() {
        return color;
    }
}
