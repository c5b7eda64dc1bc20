/*
 * Shows a Graphics3DCanvas and runs its endless render loop on a new thread.
 */
import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

public class Graphics3DEx extends StarApplication {

	public void started(int reason){
		// Graphics3DCanvasを作成
		Graphics3DCanvas cv = new Graphics3DCanvas();

		// カレントとする
		Display.setCurrent(cv);

		// スレッドとして3Dモデル生成処理を実行
		new Thread(cv).start();
	}

}
