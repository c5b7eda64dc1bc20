/*
 * Loads a 3D model from a resource, then loops forever on its own thread: it rotates the model
 * with the direction keys, cycles transparency and lighting with the soft keys, advances the
 * animation and redraws. processEvent stores key presses in keyEvent, which the loop reads once
 * per pass and then clears. changeLight rebuilds the light set whenever lightType changes. The
 * resource must hold a Figure at element 0 and an ActionTable at element 1.
 */
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Graphics;
import com.docomostar.ui.graphics3d.ActionTable;
import com.docomostar.ui.graphics3d.Figure;
import com.docomostar.ui.graphics3d.Graphics3D;
import com.docomostar.ui.graphics3d.Group;
import com.docomostar.ui.graphics3d.Light;
import com.docomostar.ui.graphics3d.Object3D;
import com.docomostar.ui.util3d.Transform;
import com.docomostar.ui.util3d.Vector3D;

import java.io.InputStream;

import javax.microedition.io.Connector;

public class Graphics3DCanvas extends Canvas implements Runnable{

	private Graphics g = getGraphics();

 	/**
 	 * This is the same object as g, cast to reach the 3D calls, so the model and the 2D text land
 	 * in the one locked buffer.
 	 */
 	private Graphics3D g3 = (Graphics3D)g;

	// キー・イベントの格納用
	private int keyEvent = -999;

	// キーパット入力用変数
	private int keyState = 0;

 	private Group group;

	private Figure figure;

	private ActionTable table;

	private int frame;

	private Transform trans = new Transform();

	// 光源用の変数
	private int lightType = 0;
	/**
	 * Queried once and used only for the on-screen text.
	 */
	private int lightMax = Light.getMaxLights();
	private String[] lightName = {
		"環境光源のみ",
		"環境光源+平行光源",
		"環境光源+点光源",
		"環境光源+スポット光源"};

	// 透明度用の変数
	private int transRate = 100;

	public void run(){
		try{
			// リソースにあるモデルを読み込む
			InputStream in = Connector.openInputStream("resource:///car.d4d");
			group = (Group)Object3D.createInstance(in);
			in.close();

			// ジャンル別にオブジェクトを受け取る
			figure = (Figure)group.getElement(0);
			table = (ActionTable)group.getElement(1);

		}catch(Exception e){
			e.printStackTrace();
		}

		// テクスチャのパース補正を有効にする
		figure.setPerspectiveCorrectionEnabled(true);

		// 座標系と拡大率を初期化
		trans.lookAt(new Vector3D(0.0f,50.0f,100.0f),new Vector3D(0.0f,50.0f,0.0f),new Vector3D(0.0f,1.0f,0.0f));
		trans.scale(20.0f,20.0f,20.0f);

		// 光源の設定
		changeLight(0);

		 setSoftLabel(0,"透明");
		 setSoftLabel(1,"光源");
		 
		// All drawing happens here, between lock and unlock, which is why paint is empty.
		while(true){
			keyState = this.getKeypadState();
			// Takes the press and restores the sentinel in one step, so each press is acted on once
			// and none is lost.
			int key;
			synchronized(this){key = keyEvent; keyEvent = -999;}
			// 上下左右キーでモデルを回転する
			if ((keyState & 0x20000) != 0) trans.rotate(1.0f,0.0f,0.0f,10.0f);
			if ((keyState & 0x80000) != 0) trans.rotate(1.0f,0.0f,0.0f,-10.0f);
			if ((keyState & 0x10000) != 0) trans.rotate(0.0f,1.0f,0.0f,-10.0f);
			if ((keyState & 0x40000) != 0) trans.rotate(0.0f,1.0f,0.0f,10.0f);

			// [ソフトキー１]を押したら透明度を切り替える
			if (key == 21){
				// The value cycles 100, then 0, 10, …, 90, back to 100, because 110 wraps to 0.
				transRate += 10;
				if (transRate>100) transRate = 0;

				// 100の時は非透過モード
				if (transRate == 100){
					figure.setBlendMode(0);
				}else{
				// 0%-90%時は100-10%の透過度を、半透過モードで処理する
					figure.setBlendMode(32);
				}

				// 透過率の設定
				figure.setTransparency(transRate);

			}

			// [ソフトキー２]を押したらライティングを切り替える
			if (key == 22){
				// Cycles 0 to 3, matching both the lightName indices and the cases in changeLight.
				lightType++;
				if (lightType>3) lightType = 0;

				changeLight(lightType);
			}

			// アクションテーブルにあるフレーム数を得る
			frame += (1<<16);
			// Each pass adds 65536; once frame reaches table.getMaxFrame(0) it restarts at 0, so
			// the animation loops.
			if (frame >= table.getMaxFrame(0)) frame = 0;

			// フレーム数を設定する
			figure.setTime(frame);

			// 送りバッファのロック
			g.lock();

			// 背景を白くする
			g.setColor(Graphics.getColorOfName(Graphics.WHITE));
			g.fillRect(0,0,480,480);

			// 文字列の描画
			g.setColor(Graphics.getColorOfName(Graphics.BLACK));
			g.drawString("透明度　　："+transRate+"%",0,24);
			g.drawString("光源種別　："+lightName[lightType],0,48);
			g.drawString("光源最大数："+lightMax+"個",0,72);

			// 3Dモデルの描画
			g3.renderObject3D(group,trans);

			// Flushes the 3D output before unlock(true) shows the frame.
			g3.flushBuffer();

			//  送りバッファのアンロック
			g.unlock(true);

			// スレッドのスリープ
			try{Thread.sleep(100);}catch(Exception e){}
		}
	}

	/**
	 * Clearing the lights first keeps them from piling up across calls. The ambient light is
	 * always added; any type other than 1 to 3 leaves ambient alone.
	 */
	private void changeLight(int type){

		g3.resetLights();

		// 環境光源の追加
		Light light = new Light();
		light.setMode(128);
		light.setColor(0xFFFFFF);
		light.setIntensity(0.5f);

		g3.addLight(light,null);

		// 平行光源を付ける場合
		if (type==1){
			light = new Light();
			light.setMode(129);
			light.setIntensity(1.0f);
			light.setVector(new Vector3D(-1.0f,1.0f,0.0f));
			g3.addLight(light,null);
		}

		// 点光源を付ける場合
		if (type==2){
			light = new Light();
			light.setMode(130);
			light.setColor(0xFFFFFF);
			light.setIntensity(1.0f);
			light.setAttenuation(1.0f,0.0f,0.0f);
			light.setPosition(new Vector3D(100.0f,-100.0f,0.0f));
			g3.addLight(light,null);
		}

		// スポット光源を付ける場合
		if (type==3){
			light = new Light();
			light.setMode(131);
			light.setColor(0xFFFFFF);
			light.setIntensity(1.0f);
			light.setAttenuation(1.0f,0.0f,0.0f);
			light.setSpotAngle(45.0f);
			light.setSpotExponent(0.0f);
			light.setPosition(new Vector3D(100.0f,-100.0f,0.0f));
			light.setVector(new Vector3D(-1.0f,1.0f,0.0f));
			g3.addLight(light,null);

		}
	}
	
	// キー押下イベントを保存する
	public synchronized void processEvent(int type,int param){
		// Only type 0 events are kept; run compares the param against 21 and 22.
		if (type == 0){
			keyEvent = param;
		}

	}
	public void paint(Graphics g){
		// 何もしない
	}

}
