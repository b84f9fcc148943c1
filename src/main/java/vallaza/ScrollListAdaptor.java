package vallaza;

/**
 * 리스트 아이템이 변경된후 리스트박스를 다시 그려주라고 한다.
 * 콜백메소드는 이 인터페이스를 구현한 클래스의 객체를 이용해 실행된다.
 */
public interface ScrollListAdaptor {
    /**
     * Called from the marquee thread each time the scrolling title changes.
     */
    public void drawScrollList();
}
