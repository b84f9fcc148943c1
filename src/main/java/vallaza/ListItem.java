/*
 * Holds one row of the scroll list: a title, a command string, and two images, of which the list
 * draws item_img1 when isActive is true and item_img2 otherwise.
 */
package vallaza;

import org.kwis.msp.lcdui.Image;

public class ListItem {
    //인덱스 이미지 관련 멤버변수
    public Image item_img1 = null;
    public Image item_img2 = null;

    public String title = null;
    public String command = null;

    public boolean isActive = true; //참이면 활성화, 거짓이면 비활성화

    public ListItem(Image item_img1, Image item_img2, String title, String command, boolean isActive) {
        this.item_img1 = item_img1;
        this.item_img2 = item_img2;
        this.title = title;
        this.command = command;
        this.isActive = isActive;
    }

    /**
     * Drops the row's references; isActive is left unchanged.
     */
    public void dispose() {
        item_img1 = null;
        item_img2 = null;
        title = null;
        command = null;
    }
}
