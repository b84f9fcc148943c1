package vallaza;

import java.util.Date;

import org.kwis.msp.lcdui.Font;
import org.kwis.msp.lcdui.Graphics;
import org.kwis.msp.lcdui.Image;

/**
 * 스크롤이 가능한 리스트
 * 선택모드와 스크롤 기능이 가능하다.
 * 스크롤 모드가 아닐때는 일반 테이블기능만을 이용하게 된다.
 */
public class ScrollList implements Runnable {
    //위치 정보
    int m_startPosX = 0; //리스트 시작위치 x좌표
    int m_startPosY = 0; //리스트 시작위치 y좌표
    int m_ContainerWidth = 100; //컨테이너 폭
    int m_ContainerHeight = 100;         //컨테이너 높이
    /**
     * The constructor replaces this default, and calcBasicValues then replaces it again.
     */
    int m_TOTALLISTCOUNT = 6;               //한페이지(카드)에 그려질수 있는 리스트의 갯수

    //스크롤리스트 데이터 정보
    public ListItem[] m_listitems;        //각각의 아이템
    private int m_topMrg;                //시작위치 마진
    private int m_leftMrg;
    protected int m_startXItem;            //현재커서의 그려진 인덱스
    public int m_selectXItem;            //현재 커서의 인덱스(HOT)

    //스크롤바관련 멤버변수
    int m_SelectorPos = 0;            //셀렉터의 위치(0~)
    int m_selectorHeight = 1;        //셀렉터의 높이(기본값으로 1)
    int m_movingWeight = 0;            //m_listItems의 Length를 이 변수로 나눔으로써 1클릭시 실제 컴포넌트 움직이는수가 나온다.
    /**
     * Counts rows scrolled since the scrollbar thumb last moved; compared against m_movingWeight.
     */
    int m_TickedCnt = 0;

    //marque
    Thread marquer;
    public volatile long m_drawedtime = 0;
    volatile boolean m_isMarqueRunning = true;
    boolean m_iskeypressed = false;
    volatile String m_marquedStr = null;

    //marque관련 색텔
    private boolean m_isActive;

    //스크롤바 관련변수
    private int m_scrollbarwidth = 4;

    private int m_listHeight = 0; //리스트 하나의 높이
    ScrollListAdaptor caller; //콜백 메소드를 가진 어댑터 객체

    public int m_BGcolor = 0xA7CA94; //배경생상
    private boolean m_isBGEnable = true; //배경색을 그릴것이냐..false 일경우엔 단순출력

    //스크롤 리스트 초기화
    public ScrollList(ScrollListAdaptor _caller, int x, int y, int width, int height, ListItem[] listitems) {
        caller = _caller; //콜백 메소드로 던져줄 클래스 객체
        m_startPosX = x;
        m_startPosY = y;
        m_ContainerWidth = width; 
        m_ContainerHeight = height;

        m_TOTALLISTCOUNT = height; //임시로 전체 높이로 채운다.
        m_listitems = listitems;

        // With an empty array, m_listHeight stays 0 and m_marquedStr stays null.
        if(listitems.length > 0) {
            calcBasicValues();
            m_marquedStr = listitems[m_selectXItem].title + "  ";
        }
    }
    
    /**
     * 실제 스크롤 리스트를 출력하는 메소드
     * @param g - 도화지
     */
    public void drawList(Graphics g) {
        int currentX = getLeftMargin();
        int currentY = getTopMargin();
        int strHeight = g.getFont().getHeight();

        g.setColor(0);

        // Draws at most m_TOTALLISTCOUNT rows from m_startXItem, each m_listHeight pixels below
        // the last.
        for(int i = m_startXItem; i < m_startXItem + m_TOTALLISTCOUNT; i++) {
            currentX = getLeftMargin();

            //현재 월드윈드우 밖에 있는 아이템들은 안그린다.
            if(i >= m_listitems.length) {
                break;
            }

            //SELECTER 처리
            if(i == m_selectXItem) { //현재 아이템이 선택된 아이템과 같으면
                if(m_isBGEnable) {
                    g.setColor(m_BGcolor);
                    drawSelectBar(g, m_BGcolor, m_startPosX, currentY, m_ContainerWidth, strHeight + 3);
                }
            }

            g.setColor(0); //검은색으로 글자 처리한다.

            //아이템 이미지가 존재할 경우 이미지 출력해준다.
            Image img = null;
            if(m_listitems[i].isActive) {
                img = m_listitems[i].item_img1;
            } else {
                img = m_listitems[i].item_img2;
            }
            try {
                if(img != null) {
                    g.drawImage(img, currentX, currentY, 4);
                }
                // The indent follows item_img1's width whichever image is drawn, so toggling a row
                // never shifts its text.
                if(m_listitems[i].item_img1 != null) {
                    currentX += m_listitems[i].item_img1.getWidth() + 2;
                }
            } catch(Exception e) {}

            //글자 출력
            if(i == m_selectXItem) { //글자가 너무 길어서 잘려 보이는 경우 Marquee 처리를 해준다.
                g.drawString(m_marquedStr, currentX, currentY, 4);
            } else {
                g.drawString(m_listitems[i].title, currentX, currentY, 4);
            }
            currentY += m_listHeight;
        }
        // The scrollbar appears only when there are more items than fit on one page.
        if(m_listitems.length > m_TOTALLISTCOUNT)
            paintScrollBar(g);
    }
    public void setBGcolor(int R, int G, int B) {
        // Each part must be 0..255. For example, (167, 202, 148) gives 0xA7CA94, the default
        // colour.
        m_BGcolor = (R << 16) | (G << 8) | B;
    }
    //조절자
    public void ItemChanged(ListItem[] items) {
        m_listitems = items;
        m_selectXItem = 0;
        m_startXItem = 0;
        calcBasicValues();
        scrollTop();
    }
    public int currentIndex() {
        return m_selectXItem;
    }
    //스크롤바 출력 처리
    private void paintScrollBar(Graphics g) {
        m_selectorHeight = getSelectorHeight(); //변경된 스크롤바 사이즈 설정

        g.setColor(255, 255, 255); //바탕을 흰색처리 해준다. 스크롤바 위치 조정
        g.fillRect(m_startPosX + m_ContainerWidth - m_scrollbarwidth - 2, m_startPosY, m_scrollbarwidth + 2, (m_TOTALLISTCOUNT * m_listHeight));
        g.setColor(0); //검은색 테두리 영역
        g.drawRect(m_startPosX + m_ContainerWidth - m_scrollbarwidth - 1, //스크롤바의 테두리
                           m_startPosY, m_scrollbarwidth - 1, (m_TOTALLISTCOUNT * m_listHeight));

        g.setColor(0x540000); //바탕 상자를 그려주고 칠해준다.
        g.fillRect(m_startPosX + m_ContainerWidth - m_scrollbarwidth - 1,
                       m_startPosY + (m_listHeight * m_SelectorPos), //현재위치지정
                       m_scrollbarwidth - 1, m_listHeight * m_selectorHeight);
        g.setColor(0); //검은색은 테두리처리
    }
    //셀렉터의 높이 구하기
    private int getSelectorHeight() {
        // Thumb height in rows is visible squared over total, at least 1: 8 visible of 20 gives
        // 64 / 20 = 3. It is only called when the total exceeds the visible count, so the divisor
        // is never zero.
        int height = (m_TOTALLISTCOUNT * m_TOTALLISTCOUNT) / m_listitems.length; //현재보여지는 리스트 / 전체 리스트
        //여기서 TOTALLISTCOUNT의 길이는 m_startYPos과 m_ContainerHeight를 통해 구할수 있다
        if(height < 1) {
            height = 1;
        }
        return height;
    }
    //비활성화 된 아이템 카운팅 처리
    public int getActiveCnt() {
        // Counts the items whose isActive is false.
        int inactivecnt = 0;
        for(int i = 0; i < m_listitems.length; i++) {
            if(!m_listitems[i].isActive) {
                inactivecnt++;
            }
        }
        return inactivecnt;
    }
    //위로 이동
    public void moveUp() { //위로 이동의 경우 SelectedYPos를 신경써줘야한다. 1110일경우 빨간색 라인을 2번누르면 0에 위치하는 것을 예를들어보자.
        m_drawedtime = new Date().getTime(); //현재 시간 구하기
        if(m_isBGEnable) { //배경색이 있다면
            m_selectXItem--;
            if(m_selectXItem < 0) {
                m_selectXItem = 0;
            }
            if(m_startXItem == m_selectXItem + 1) {
                m_startXItem--; //시작위치와 선택된 위치가 항상 같아지도록 조정해준다.
                scrollUp();
                if(m_startXItem <= 0) {
                    m_startXItem = 0;
                    scrollTop();
                }
            }
        } else {
            m_startXItem--;
            scrollUp();
            if(m_startXItem <= 0) {
                m_startXItem = 0;
                scrollTop();
            }
        }
        // The two trailing spaces separate the end of the rotating title from its start.
        m_marquedStr = m_listitems[m_selectXItem].title + "  "; //마키 처리
    }
    //아래로 이동
    public void moveDown() {
        // Every key move stamps the time; the marquee holds still until 2 seconds have passed
        // since then.
        m_drawedtime = new Date().getTime(); //현재 시간 구하기
        if(m_isBGEnable) {
            m_selectXItem++;
            if(m_selectXItem >= m_listitems.length) { //반드시 선택할 아이템이 아이템 범위를 넘어서지 않도록 해준다.
                m_selectXItem--;
            }
            if(m_selectXItem > (m_startXItem + m_TOTALLISTCOUNT) - 1) { //선택된 아이템 인덱스가 보여질 아이템 카운트(전체 카운트)를 벗어나지 않도록...
                m_startXItem++;
                scrollDown();
                // Reached only when the list is longer than a page, so the clamp value is
                // positive. For 10 items and 8 rows it is 2.
                if(m_startXItem >= m_listitems.length - m_TOTALLISTCOUNT) { //다운의 경우 startYItem이 맨 아래를 넘어서는 인덱스가 될수 있으므로
                    m_startXItem = m_listitems.length - m_TOTALLISTCOUNT;
                    scrollBot();
                }
            }
        } else {
            m_startXItem++;
            scrollDown();
            if(m_startXItem >= m_listitems.length - m_TOTALLISTCOUNT) { //다운의 경우 startYItem이 맨 아래를 넘어서는 인덱스가 될수 있으므로
                m_startXItem = m_listitems.length - m_TOTALLISTCOUNT;
                if(m_startXItem < 0) { //한 페이지보다 짧은 리스트
                    m_startXItem = 0;
                }
                scrollBot();
            }
        }
        m_marquedStr = m_listitems[m_selectXItem].title + "  "; //마키 처리
    }
    public void moveLeft() {
        m_drawedtime = new Date().getTime();
    }
    public void moveRight() {
        m_drawedtime = new Date().getTime();
    }
    //선택된 아이템을 리턴해준다.
    public ListItem SelectPressed() {
        // Throws when the list is empty.
        return m_listitems[m_selectXItem];
    }
    /**
     * m_isMarqueRunning set to true keeps run looping; each call starts another thread.
     */
    public void startMarque() {
        marquer = new Thread(this);
        m_isMarqueRunning = true;
        marquer.start();
    }
    public void stopMarque() {
        m_isMarqueRunning = false;
    }
    public void setMarqueActive(boolean setflag) {
        // While true, run skips rotating the title.
        m_isActive = setflag;
    }
    public void setSelectionMode(boolean mode) {
        m_isBGEnable = mode;
        // calcBasicValues and each scroll step overwrite this weight.
        m_movingWeight = 1;
    }
    public boolean getMarqueActive() {
        return m_isActive;
    }
    //도형 그리기
    private void drawSelectBar(Graphics g, int color, int x, int y, int width, int height) {
        int oldColor = g.getColor();
        g.setColor(color);
        g.fillRect(x, y, width, height);
        g.setColor(oldColor);
    }
    //MEMO: 리스트 아이템에 대한 사전작업을 해주는 메소드들
    //기반 값 구하기 메소드(컨테이너의 사이즈 등 고려하여 포인터기반연산)
    void calcBasicValues() {

        m_topMrg = 0;
        m_leftMrg = 0;

        // Row height is fixed at 12 + 5 = 17 pixels whatever the real font, so a 280-pixel
        // container holds 16 rows.
        int strHeight = 12;

        m_listHeight = strHeight + 5;
        m_TOTALLISTCOUNT = m_ContainerHeight / m_listHeight;

        //스크롤바 사이즈를 고려 1클릭의 스크롤바의 이동률 결정
        int noncoverlength = m_listitems.length - m_TOTALLISTCOUNT; //화면에 보이지 않는 갯수
        int availableMovcnt = m_TOTALLISTCOUNT - m_selectorHeight; //스크롤바가 이동할 수 있는 칸수
        if(availableMovcnt > 0) {
            m_movingWeight = noncoverlength / availableMovcnt; //화면에 보이지 않는 갯수를 스크롤바가 이동할 수 있는 칸수로 나눈다.
            m_TickedCnt = m_movingWeight - 1; //보정(Ticked 가 MovingWeight에 다다르면 => 스크롤바 이동)
        } else {
            m_movingWeight = 0; //스크롤바가 이동할 칸이 없으므로
        }
        if(!m_isBGEnable) m_movingWeight = 1; //출력모드 일경우 1로 고정

        if(m_listitems.length > 0) {
            m_marquedStr = m_listitems[m_selectXItem].title + "  ";
        }
    }
    private int getTopMargin() { //출력시작위치 y좌표
        return m_startPosY;
    }
    private void setTopMargin(int margin) {
        m_startPosY = margin;
    }
    private int getLeftMargin() { //좌마진
        return m_startPosX;
    }
    private void setLeftMargin(int margin) {
        m_startPosX = margin;
    }
    //움직이는 간격(무게)가 되는 함수를 산출해내는 메소드
    private int calcMovWeight() {
        int weight = 1; //무게를 1로
        if(m_isBGEnable) {
            int noncoverlength = m_listitems.length - m_TOTALLISTCOUNT; //화면에 보이지 않는 갯수
            int availableMovcnt = m_TOTALLISTCOUNT - m_selectorHeight; //스크롤바가 이동할 수 있는 칸수
            weight = noncoverlength / availableMovcnt; //화면에 보이지 않는 갯수를 스크롤바가 이동할 수 있는 칸수로 나눈다.
        } else {
            weight = 1; //내용을 모두 출력할 것이므로
        }
        return weight;
    }
    //스크롤바 이동처리 코드
    private void scrollUp() {
        m_movingWeight = calcMovWeight();
        m_TickedCnt--;
        if(m_TickedCnt < 0) { //위로 스크롤바 한칸 위 이동처리
            m_TickedCnt = m_movingWeight - 1;
            m_SelectorPos--;
        }
    }
    /**
     * With weight 2, the thumb moves down one row for every two rows scrolled.
     */
    private void scrollDown() {
        m_movingWeight = calcMovWeight();
        m_TickedCnt++;
        if(m_TickedCnt >= m_movingWeight) { //아래로 스크롤바 한칸 이동처리
            m_TickedCnt = 0;
            m_SelectorPos++;
        }
    }
    private void scrollTop() {
        m_SelectorPos = 0;
        m_TickedCnt = m_movingWeight - 1;
    }
    private void scrollBot() {
        // Pins the thumb to the bottom: 16 rows with a thumb height of 5 gives position 11.
        m_SelectorPos = m_TOTALLISTCOUNT - m_selectorHeight;
        m_TickedCnt = 0;
    }

    //marque thread
    public void run() {
        try {
            Thread.sleep(2000);
        } catch(Exception e) {}
        while(m_isMarqueRunning) { //리듬을 탄다...
            try { Thread.sleep(500); } catch(Exception e) {}

            int strwidth = Font.getDefaultFont().stringWidth(m_listitems[m_selectXItem].title);

            if(strwidth < m_ContainerWidth - 30 || m_isActive) { //사이즈가 마우스 커서 크기보다 작거나, 움직이면 다시 원위치로 출력되도록...
                continue;
            } else {
                m_marquedStr = m_listitems[m_selectXItem].title + "  "; //마우스 커서로 진입시.. 이미 죽도록 만들어둠

                // Rotation continues until a move, setTime or free refreshes m_drawedtime. The
                // full title is then restored without its trailing spaces.
                while(new Date().getTime() - m_drawedtime > 2000) { //2초가 지나면 흐르도록 해준다.(마우스 커서 크기가 너무 커서...)
                    try { Thread.sleep(500); } catch(Exception e) {}

                    //스트링 변경처리
                    StringBuffer sb = new StringBuffer(m_marquedStr.substring(1));
                    sb.append(m_marquedStr.substring(0, 1));

                    m_marquedStr = sb.toString(); //스트링 변경처리...
                    caller.drawScrollList(); //콜백 메소드를 이용한 ScrollListAdaptor 객체에 Repaint
                }
                m_marquedStr = m_listitems[m_selectXItem].title; //데이터 설정
                caller.drawScrollList();
            }
        }
    }
    //keypressed 및 기타 세트
    public void setTime() {
        m_drawedtime = new Date().getTime();
    }
    public void free() {
        if(m_listitems != null) {
            m_listitems = null;
        }
        if(marquer != null) {
            // Refreshing the time also ends the inner rotation loop, not just the outer one.
            m_drawedtime = new Date().getTime();
            m_isMarqueRunning = false;
            marquer = null;
        }
    }

    //MEMO: 일반 문자열을 NavigationList에 적합한 형태로 변형해주는 static 메소드
    /**
     * 디멘젼 설정에 맞는 리스트 아이템을 생성해낸다.(textwrap).
     *
     * @param text        긴 줄 string
     * @param width        한 줄을 처리할 폭
     * @param img        공유이미지
     * @return ListItem
     */
    public static final ListItem[] getItemArray(String text, int width, Image img) {
        ListItem[] listitems = new ListItem[text.length()]; //아이템 수를 미리 지정
        String tmpstr = null;
        Font f = Font.getDefaultFont();

        char[] c = new char[text.length()]; //모든 캐릭터를 읽어들일 캐릭터 배열기 생성
        text.getChars(0, text.length(), c, 0); //텍스트의 캐릭터 배열을 얻는다.

        int length = c.length, offset = 0;
        int count = 0;
        //길이만큼 반복...
        while(length > 0) {
            for(int i = 0; i < (c.length - offset); i++) { //총길이는 c.length
                // A line ends at the first count whose width exceeds width - 5, so it keeps the
                // character that crossed the limit. width must be above 5 for every line to take
                // at least one character.
                if(width - 5 < f.charsWidth(c, offset, i)) {
                    length = i;
                    break;
                }
            }
            tmpstr = text.substring(offset, offset + length);
            //여기서.. 아이템을 생성한다.
            if(count == 0) { //첫 레코드 읽은것이면...
                listitems[count] = new ListItem(img, img, tmpstr, tmpstr, false);
                //이 코드는 멀티라인 리스트 박스처럼 사용하기 위한 코드이다. 텍스트를 원래 있던기준에 맞춰 자동으로 줄을 바꾸게 처리한다.
            } else {
                listitems[count] = new ListItem(null, null, tmpstr, null, false);
            }
            count++; //아이템의 카운트

            offset += length;
            length = c.length - offset;
        }

        // Trims the array to the lines actually used.
        ListItem[] returnitem = new ListItem[count]; //다시 아이템을 만들어낸다.
        System.arraycopy(listitems, 0, returnitem, 0, count);

        //실제 필요한만큼만 길이를 정해준다.(쓰레기 Array란이 존재한다.)
        return returnitem;
    }
}
