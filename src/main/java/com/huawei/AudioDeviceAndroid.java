/*
 * Drives Android audio playback and capture for a voice call and tracks which output route
 * (speaker, earpiece, wired headset or Bluetooth SCO) is active. The Init, Start and Stop methods
 * create and release one AudioTrack and one AudioRecord, and PlayAudio and RecordAudio move one
 * 16-bit mono PCM frame at a time through two 960-byte direct buffers, each guarded by its own
 * lock. Headset-plug and Bluetooth broadcasts reach both this class's onReceive and the inner
 * broadcastReceiver, which start or stop SCO, switch speakerphone and mode, and pass a change type
 * to updateRouteStatusNow. That method compares GetJavaRouteStatus with the cached _RouteStatusNow
 * and reports through the native Notify. Most state flags are static and shared across instances,
 * and GetCPU_ABI must run first because it sets _JavaInitialized, which route reporting and
 * enableBluetooth depend on.
 */
package com.huawei;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Serves both as the audio device and as a broadcast receiver; its own onReceive near the end
 * handles the same intents as the inner broadcastReceiver, except the adapter on/off state change.
 */
public class AudioDeviceAndroid extends BroadcastReceiver
{
	public  AudioTrack _audioTrack = null;
	public  AudioRecord _audioRecord = null;
	/**
	 * Created lazily by getAudioManager from _context, or by either receiver from the context it
	 * is handed; most methods return -1 or return early while it is still null.
	 */
	public AudioManager _audioManager = null;
	public  BluetoothAdapter _bluetoothAdapter;

	/**
	 * Must be assigned before getAudioManager can create the manager; restoreVolume also reads
	 * default shared preferences through it.
	 */
	public  Context _context;

	/**
	 * _playLock pairs PlayAudio with StopPlayback and _recLock pairs RecordAudio with
	 * StopRecording, so a track or record is not released while a frame is being copied through
	 * it.
	 */
	public  final ReentrantLock _playLock = new ReentrantLock();
	public  final ReentrantLock _recLock = new ReentrantLock();

	/**
	 * Both buffers are 960 bytes, which caps a frame: PlayAudio always reads 960 bytes out of
	 * _playBuffer and RecordAudio always puts 960 bytes into _recBuffer, so lengthInByte must stay
	 * at or below 960.
	 */
	public  ByteBuffer _playBuffer;
	public  ByteBuffer _recBuffer;
	public  byte[] _tempBufPlay;
	public  byte[] _tempBufRec;

	/**
	 * True means the next frame call on that stream first sets its thread priority; the flags are
	 * reset to true whenever the stream is stopped.
	 */
	public  boolean _doPlayInit = true;
	public  boolean _doRecInit = true;


	/**
	 * Static call-state flags; the receivers, SetAudioMode and SetPlayoutSpeaker read them to
	 * decide whether a mode or Bluetooth change is needed while a call runs.
	 */
	public  static boolean _isRecording = false;
	public  static boolean _isPlaying = false;
	public  static boolean _loudspeakerOn = false;
	/**
	 * Set only by GetCPU_ABI; while false, enableBluetooth returns 0 without acting and the
	 * receivers skip route notifications.
	 */
	public  static boolean _JavaInitialized = false;
	public  static boolean _BlueToothSupport = false;
	/**
	 * Master Bluetooth switch written by SetBlueToothStatus; when false every Bluetooth branch and
	 * query in this class returns early or reports no Bluetooth.
	 */
	public  static boolean _blueToothStatus = true;
	/**
	 * Starts at 0 and is filled in by InitPlayback, isBluetoothSupported or GetAPILevel; until
	 * then every API-level branch acts as on the oldest platform.
	 */
	public static  int _APILEVEL = 0;
	public static String logTag = "iMedia HME AD java";

	/**
	 * Set by InitRecording to 5 * sampleRate / 200, for example 5 * 16000 / 200 = 400 samples.
	 */
	public int _bufferedRecSamples = 0;
	/**
	 * Running estimate of samples written to the track but not yet played, kept by PlayAudio and
	 * reset by InitPlayback.
	 */
	public int _bufferedPlaySamples = 0;
	/**
	 * Default AudioTrack buffer in bytes, 8820 16-bit mono samples; InitPlayback replaces it with
	 * three times the minimum on a few listed devices.
	 */
	public static int _PlayBufSize = 17640; 
	/**
	 * Counts 32-bit wraps of the track's head position so getPlaybackHeadPosition can return a
	 * growing 64-bit value.
	 */
	public long _rawPlaybackHeadWrapCount;
	public long _lastRawPlaybackHeadPosition = 0;
	/**
	 * Extended head position seen by the previous PlayAudio call, used to work out how many
	 * samples were played since then.
	 */
	public long _playPosition = 0;
	/**
	 * Default and comparison values for the legacy headset state extra read in both receivers.
	 */
	public static int STATE_DISCONNECTED = 0;
	public static int STATE_CONNECTED = 2;
	/**
	 * Upper end of the 0..maxLevel volume scale used by SetPlayoutVolume and GetPlayoutVolume.
	 */
	public int maxLevel = 255;
	/**
	 * setInputDev maps this card id to the parameter value -1 instead of passing it through.
	 */
	public static int _ResetCardID = 100; 

	/**
	 * Set by InitPlaybackPrepare when music was playing and focus was taken; StopPlaybackPrepare
	 * gives focus back only while it is true.
	 */
	public boolean _musicPause = false;
	public static boolean samsung ; 

	/**
	 * In-use means the SCO audio link is up (from the SCO state broadcast); connect means a
	 * Bluetooth headset is attached.
	 */
	public static boolean _BlueToothInuseStatus = false;
	public static boolean _BlueToothConnectStatus = false;

	public static boolean _HeadSetConnectStatus = false;
	

	/**
	 * Returned as-is by the three low-latency getters; nothing in this class assigns them beyond
	 * these initial values.
	 */
	public boolean mAudioLowLatencySupported = false;
	public int sampleRate_LowLatency = 0; 
	public int framesPerBuffer_LowLatency = 0; 

	/**
	 * Directory that GetCpuNumCores lists to count cpu entries.
	 */
	public static String fileName = "/sys/devices/system/cpu/";	
	public int headseton = 0; 
	/**
	 * Set to 1 on a headset plug-in and cleared only after updateRouteStatusNow reports the
	 * plug-out; a plug-out seen while it is 0 is dropped.
	 */
	public static int notifyFlag = 0;
	/**
	 * Last notification type handed to Notify.
	 */
	public static int NotifyType;

	/**
	 * True while SCO was started by this class, through StartPlaybackPrepare or
	 * enableBluetooth(1); the receivers use it to decide whether SCO must be stopped.
	 */
	public static boolean _startSco = false;
	/**
	 * Last route code reported, in GetJavaRouteStatus's coding; it starts at 3 and is compared
	 * against fresh readings to suppress repeated route notifications.
	 */
	public static  int _RouteStatusNow = 3; 
	
	/**
	 * Set by SetPlayoutSpeaker when the speaker is requested while SCO is in use; the
	 * SCO-disconnected broadcast then turns the speaker on and clears it.
	 */
	public static boolean mBluetoothToSpeaker = false;
	/**
	 * When true, checkDevice_MODE_IN_COMMUNICATION returns true, so callers that check it leave
	 * the audio mode unchanged.
	 */
	public static  boolean mSTB_OtherFlag = false;
	
	/**
	 * Change types passed from the receivers and setters to updateRouteStatusNow;
	 * Type_JustUpdateRoute matches none of its branches, so it produces no notification.
	 */
	public int Type_HeadSetPlugOut =1; 
	public int Type_HeadSetPlugIn =2;
	public int Type_BlueToothDisconnect =3;
	public int Type_BlueToothConnect =4;
	public int Type_BlueToothInUse =5;
	public int Type_BlueToothEnable = 6;
	public int Type_SetSpeakerOn = 0;
	public int Type_BlueToothUnUse = 7;
	public int Type_JustUpdateRoute = 10;

	
	/**
	 * Codes sent as the first argument of Notify; _RouteChange carries the new route code as its
	 * second argument.
	 */
	public static  int _BlueToothConnect =1;
	public static  int _BlueToothDisconnect = 2;
	public static  int _BlueToothInuse = 3;
	public static  int _BlueToothUnuse = 4;
	public static  int _HeadsetPlugIn = 5;
	public static  int _HeadSetPlugOut = 6;
	public static  int _RouteChange = 7;

	
	/**
	 * Action and extra names of the legacy headset state broadcast, handled beside the
	 * BluetoothHeadset profile intent.
	 */
	public static String BT_STAT_CHANGED = "android.bluetooth.headset.action.STATE_CHANGED";
	public static String BT_EXTRA = "android.bluetooth.headset.extra.STATE";
	public native void setSTBDev(int dev);
	public native void setVision(String strDevice, int iApiLevel, String strModel, String strHardware);
	/**
	 * Called with one of the notification codes above and either 0 or a route code.
	 */
	public native void Notify(int iType,int iData);
	/**
	 * Static entry that receives the Android context and this class's slash-separated name;
	 * SetContext calls it.
	 */
	public static native void setAndroidObjects(Context context, String obj);

	// Route receiver that also reacts to the Bluetooth adapter being switched off
	public BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
	{
		// Decodes one broadcast into a change type, adjusts SCO, speaker and mode along the way,
		// and then reports through updateRouteStatusNow; any exception inside a branch returns
		// without any report.
		@Override
		public void onReceive(Context context, Intent intent)
		{
			Log.i(AudioDeviceAndroid.logTag, "into BroadcastReceiver!");
			// Stays as the no-report type when the action matches no branch or a branch matches
			// without changing it.
			int iChangeType = Type_JustUpdateRoute;
			String action = intent.getAction();
			// Receivers can run before anything called getAudioManager, so the manager is taken
			// from the broadcast's own context.
			if(_audioManager == null && context != null)
				_audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

			if (_audioManager == null)
			{
				DoLogErr("Could not  Receiver BroadcastReceiver - no audio manager");
				return;
			}

			if(action == null)
				return;
			if(action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED) && _blueToothStatus)
			{
				try
				{
					// Value 0 is treated as SCO disconnected; any other value, including the -1
					// default, counts as connected when the adapter is available.
					int scostatus = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
					if (0 == scostatus)
					{
						iChangeType = Type_BlueToothUnUse;
						_BlueToothInuseStatus = false;
						// SCO is stopped here only if this class started it, so a link opened
						// elsewhere is left alone.
						if(_startSco)
							enableBluetooth(0);

						Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Unuse 1");

						// Finishes a speaker switch that SetPlayoutSpeaker postponed while SCO was
						// in use: with SCO now down, set the communication mode if a call is
						// running, turn the speaker on and report it as a speaker change.
						if (mBluetoothToSpeaker)
						{
							if(_APILEVEL >= 14 && _isPlaying && _isRecording && !checkDevice_MODE_IN_COMMUNICATION())
							{
								_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
							}
							_audioManager.setSpeakerphoneOn(true);
							_audioManager.setSpeakerphoneOn(true);
							iChangeType = Type_SetSpeakerOn;
							mBluetoothToSpeaker = false;
						}
					}
					else
					{
						// A non-zero SCO state only counts as in use when isBluetoothAvailable
						// reports support and an enabled adapter; otherwise SCO is stopped.
						if ( 1 == isBluetoothAvailable())
						{
							_BlueToothInuseStatus = true;
							_BlueToothConnectStatus = true;
							iChangeType = Type_BlueToothInUse;
							Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Inuse");
						}
						else
						{
							iChangeType = Type_BlueToothUnUse;
							_BlueToothInuseStatus = false;
							enableBluetooth(0);
							Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Unuse 2");
						}
					}
				}
				catch (Exception e)
				{
					// Any failure in the branch ends the broadcast with no route report.
					return;
				}
			}
			else if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED) && _blueToothStatus)
			{
				try
				{
					// Only the adapter turning off is handled; other adapter states leave the
					// no-report type.
					int bluetoothstatus = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
					if(BluetoothAdapter.STATE_OFF == bluetoothstatus)
					{
						if(1 == isBluetoothAvailable() ||_startSco)
						{
							enableBluetooth(0);
						}

						_BlueToothConnectStatus = false;
						_BlueToothInuseStatus = false;
						iChangeType = Type_BlueToothDisconnect;
					}
				}
				catch (Exception e)
				{
					return;
				}
			}
			else if(action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) && _blueToothStatus)
			{
				try
				{
					int status = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, STATE_DISCONNECTED);
					// On a profile connect, any running SCO is stopped first; during playback the
					// delayed SCO restart runs on a BlueToothThread rather than inside onReceive.
					if(BluetoothProfile.STATE_CONNECTED == status)
					{
						_BlueToothConnectStatus = true;
						enableBluetooth(0);
						if(1 == isBluetoothAvailable() && _isPlaying)
						{
							if(_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION())
							{
								_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
							}
							new BlueToothThread().start();
						}
						iChangeType = Type_BlueToothConnect;
						Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver OS 3.0 BlueTooth is connected");
					}
					else if (BluetoothProfile.STATE_DISCONNECTED == status)
					{
						if(1 == isBluetoothAvailable() ||_startSco)
						{
							enableBluetooth(0);
						}
						_BlueToothConnectStatus = false;
						_BlueToothInuseStatus = false;
						iChangeType = Type_BlueToothDisconnect;
						Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver OS 3.0 BlueTooth is disconnected");
					}
				}
				catch (Exception e)
				{
					return;
				}
			}
			else if(action.equals(BT_STAT_CHANGED) && _blueToothStatus)
			{
				try
				{
					// Same flow for the legacy headset intent, except the 500 ms wait and the SCO
					// restart happen inline on the receiving thread.
					int bFlage = intent.getIntExtra(BT_EXTRA, STATE_DISCONNECTED);
					if (STATE_CONNECTED == bFlage)
					{
						_BlueToothConnectStatus = true;
						enableBluetooth(0);
						if(1 == isBluetoothAvailable() && _isPlaying)
						{
							if(_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION())
							{
								_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
							}
							_audioManager.setSpeakerphoneOn(false);

							try
							{
								Thread.sleep(500);
							}catch(InterruptedException e){
								DoLog(e.getMessage());
							}
							enableBluetooth(1);
						}
						iChangeType = Type_BlueToothConnect;
						Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is connected");
					}
					else if(STATE_DISCONNECTED == bFlage)
					{
						if(1 == isBluetoothAvailable() ||_startSco)
						{
							enableBluetooth(0);
						}
						_BlueToothConnectStatus = false;
						_BlueToothInuseStatus = false;
						iChangeType = Type_BlueToothDisconnect;
						Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Disconnected ");
					}
				}
				catch (Exception e)
				{
					return;
				}
			}
			else if(action.equals(Intent.ACTION_HEADSET_PLUG))
			{
				try
				{
					// The "state" extra is 1 for a plugged headset; any other value, including the
					// 0 default, is handled as an unplug.
					int headSetPlugFlage = intent.getIntExtra("state", 0);
					if(headSetPlugFlage == 1)
					{
						// Arms the plug-out report that updateRouteStatusNow later sends and
						// clears.
						notifyFlag = 1;

						if (_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION() && _isPlaying && _isRecording)
						{
							_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
						}
						// A wired headset takes over from Bluetooth during a call, so SCO is
						// stopped, after a 500 ms wait on API levels below 14.
						if(_isPlaying && _blueToothStatus &&  1 == isBluetoothAvailable())
						{
							if(_APILEVEL < 14)
							{
								try{
									Thread.sleep(500);
								}catch(InterruptedException e){
									DoLog(e.getMessage());
								}
							}
							enableBluetooth(0);
						}

						_audioManager.setSpeakerphoneOn(false);
						_HeadSetConnectStatus = true;
						iChangeType = Type_HeadSetPlugIn;

						Log.i(AudioDeviceAndroid.logTag , "BroadcastReceiver headset plugged in!");
					}
					else
					{
						// ignore a repeated plug-out without a preceding plug-in
						if(notifyFlag == 0)
						{
							return;
						}
						// On unplug, audio returns to a still-connected Bluetooth headset after
						// 500 ms; enableBluetooth(1) itself refuses when no call is playing.
						if (_BlueToothConnectStatus &&_blueToothStatus)
						{
							try{
								Thread.sleep(500);
							}catch(InterruptedException e){
								DoLog(e.getMessage());
							}
							enableBluetooth(1);
						}

						_HeadSetConnectStatus = false;
						iChangeType = Type_HeadSetPlugOut;

						Log.i(AudioDeviceAndroid.logTag , "BroadcastReceiver headset plugged out!");
					}
				}
				catch(Exception e)
				{
					return;
				}
			}

			// Before GetCPU_ABI has run nothing is reported, but a plug-in still refreshes the
			// cached route so later comparisons start from the real route.
			if(_JavaInitialized)
				updateRouteStatusNow(iChangeType);
			else if (iChangeType == Type_HeadSetPlugIn)
			{
				_RouteStatusNow = GetJavaRouteStatus();
			}
		}
	};

	/**
	 * Allocates the frame buffers and takes the default Bluetooth adapter; manager, context and
	 * streams are left for later calls.
	 */
	public AudioDeviceAndroid() 
	{

		try
		{
			_playBuffer = ByteBuffer.allocateDirect(960); 
			_recBuffer = ByteBuffer.allocateDirect(960); 
		}
		catch(Exception e)
		{
		DoLog (e.getMessage());
		}

		_tempBufPlay = new byte[960];
		_tempBufRec = new byte[960];
		if(_bluetoothAdapter == null)
		{
			// Below API 14, a thread with no looper gets a looper prepared just around
			// getDefaultAdapter, and it is quit again right after the call.
			Looper myLooper = Looper.myLooper();
			if(myLooper == null && Build.VERSION.SDK_INT < 14)
			{
				Looper.prepare();
				_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				myLooper = Looper.myLooper();
				if(myLooper != null)
					myLooper.quit();
			}
			else
			{

				_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

			}

		}

	}

	  /**
	   * Matches "cpu" followed by exactly one digit, so cpu0 to cpu9 count while cpu10 or cpufreq
	   * do not; at most ten cores can be counted.
	   */
	  private static class CpuFilter implements FileFilter {
	        @Override
	        public boolean accept(File pathname) {
	            // Check if filename is "cpu", followed by a single digit number
	            if (Pattern.matches("cpu[0-9]", pathname.getName())) {
	                return true;
	            }
	            return false;
	        }
	    }  

	  /**
	   * Does not assign _context; getAudioManager needs that field set separately.
	   */
	  public static void SetContext(Context context)
	{
		AudioDeviceAndroid.setAndroidObjects(context, "com/huawei/AudioDeviceAndroid");
	}

	public static void setConnectStatus (boolean status)
	{
		_BlueToothConnectStatus = status;
	}
	/**
	 * Reads one frame from the record into _recBuffer. Returns -2 without a record and -1 on a
	 * short read; on success, and also after a caught exception, it returns the current
	 * _bufferedPlaySamples.
	 */
	private int RecordAudio(int lengthInByte) 
	{
		_recLock.lock();

		try {
		  if (_audioRecord == null)
			  return -2; 
		  
		  // Raises the priority of whatever thread makes the first call after init or stop; later
		  // calls skip this.
		  if (_doRecInit)
		  {				
	            try 
	            {
	                android.os.Process.setThreadPriority(-12);
	                
	            } 
	            catch (Exception e) 
	            {
	                DoLog("Set rec thread priority failed: "               + e.getMessage());
	            }
			_doRecInit = false;
		  }

		  // The buffer is rewound before each put so every frame lands at offset 0.
		  _recBuffer.rewind();
	
		  // read may return fewer bytes or a negative error code; either case gives -1 below, but
		  // the copy into _recBuffer still happens first.
		  int bytesRead = _audioRecord.read(_tempBufRec, 0, lengthInByte);
	
		  // All 960 bytes of the temp array are copied, so with lengthInByte 320 the last 640
		  // bytes hold data from earlier reads.
		  _recBuffer.put(_tempBufRec);
	
		  if (bytesRead != lengthInByte) 
		  {
			return -1;
		  }
		} 
		catch (Exception e) 
		{
			DoLogErr("RecordAudio try failed: " +
						e.getMessage());
			  return _bufferedPlaySamples;
		}
		finally 
		{

			_recLock.unlock();

		}

		return _bufferedPlaySamples;

	}

	/**
	 * Plays one frame from _playBuffer and returns the updated estimate of buffered samples, -2
	 * without a track or -1 on a short write. For example, writing 320 bytes adds 160 samples, and
	 * if the head moved from 1000 to 1100 the estimate drops by 100, a net gain of 60.
	 */
	private int PlayAudio(int lengthInByte) 
	{

		_playLock.lock();

		try 
		{
			if (_audioTrack == null)
				return -2; 

			if (_doPlayInit)
			{				
	            try 
	            {
	                android.os.Process.setThreadPriority(-14);

	            } 
	            catch (Exception e) 
	            {
	                DoLog("Set play thread priority failed: "
	                    + e.getMessage());
	            }
				_doPlayInit =false;
			}

			// Reads 960 bytes from the current position, which relies on the buffer being at 0;
			// the rewind after the write restores that for the next frame.
			_playBuffer.get(_tempBufPlay);

			// write with a byte array returns a byte count, so it is halved below to get 16-bit
			// samples.
			int samplesWritten = _audioTrack.write(_tempBufPlay, 0,
            lengthInByte);
	
			_playBuffer.rewind(); 
	
			_bufferedPlaySamples += samplesWritten >> 1;
			long nowPos = getPlaybackHeadPosition();
			// A head below the last seen position (for example after setPlaybackHeadPosition(0) in
			// StartPlayback) resets the baseline so the subtraction does not go negative.
			if (nowPos < _playPosition)
				_playPosition = 0;
			_bufferedPlaySamples -= (nowPos - _playPosition);
			_playPosition = nowPos;

			if (!_isRecording) 
			{
			}		
			if (samplesWritten != lengthInByte) 
			{
				return -1;
			}

		} finally {

			_playLock.unlock();

		}

		return _bufferedPlaySamples;		

	}
	/**
	 * Extends the track's 32-bit head position to 64 bits by counting wraps; it only works if
	 * called at least once per wrap.
	 */
	private long getPlaybackHeadPosition() 
	{
		// Masking reads the int as unsigned, so -1 becomes 4294967295 instead of a negative
		// position.
		long head =  _audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
		// For example, a last value of 0xFFFFFF00 followed by 0x100 bumps the wrap count to 1, and
		// the method returns 0x100 + 2^32.
		if (_lastRawPlaybackHeadPosition > head) // 32-bit counter wrapped
			++_rawPlaybackHeadWrapCount;
		_lastRawPlaybackHeadPosition = head;
		return head + (_rawPlaybackHeadWrapCount << 32);
	}


	/**
	 * Scales a 0..255 level onto the voice-call stream's range: with a maximum of 7, level 128
	 * gives 7 * 128 / 255 = 3. Returns -1 for an out-of-range level or a zero maximum, 0 after
	 * setting, and -1 when the manager is missing or the build check excludes the device.
	 */
	private int SetPlayoutVolume(int level) 
	{
		int iAndroidAPILEVEL = Integer.parseInt(Build.VERSION.SDK);
		DoLogErr("enter SetPlayoutVolume"+level);
		if (level > maxLevel ||  level < 0){
			return -1;
		}

		int LeaveSetPlayoutVolume = -1;
		getAudioManager();

		// Skips volume changes on one build, identified by a substring of its incremental version
		// together with API level 15.
		if(!(Build.VERSION.INCREMENTAL.contains("2.3.30")  && iAndroidAPILEVEL== 15) && _audioManager != null)
		{
			int leve = _audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
			DoLogErr("leve getStreamMaxVolume"+leve);
			
			if(0 == leve)
			{
				return -1;
			}
			
			int iDestLevelStream =leve*level/maxLevel;	
			
			_audioManager.setStreamVolume( AudioManager.STREAM_VOICE_CALL, iDestLevelStream, 0);
			
			DoLogErr("iDestLevelStream"+iDestLevelStream);

			LeaveSetPlayoutVolume = 0;
		}

		DoLogErr("leave SetPlayoutVolume"+ LeaveSetPlayoutVolume);
 
		return LeaveSetPlayoutVolume;
		 
	}
	private int GetPlayoutVolume()
	{

		getAudioManager();
		if(_audioManager != null)
		{
			// Inverse scaling, floored: stream volume 3 of 7 gives 3 * 255 / 7 = 109, so a level
			// set with SetPlayoutVolume does not read back unchanged (128 becomes 109).
			return  (_audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)*maxLevel)/(_audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
		}
		else
			{
			return -1;
		}
	}
	/**
	 * Returns 0 once recording is running, -4 without a record, -5 if start throws and -6 if the
	 * record is not in the recording state afterwards.
	 */
	private int StartRecording() 
	{

		DoLog("Tag: enter audioRecord start");
		// The communication mode is set only when playback has not already done it, and this
		// happens before the null check.
		if (!_isPlaying) 
		{
			SetAudioMode(true); 
		}
		if (_audioRecord == null) {
		  return -4; 
		}
		try 
		{
		  _audioRecord.startRecording();
		} 
		catch (IllegalStateException e) 
		{
			DoLogErr(e.getMessage());
		  return -5;
		}

		DoLog("Tag: after audioRecord start");

		// A record that starts but does not reach the recording state is reported as held by
		// another process.
		if (_audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING)
		{
		  DoLogErr("==========> AudioRecord Device has being used by other Process!!!");
		  return -6;
		}

		_isRecording = true;

		return 0;

	}

	/**
	 * Stops and releases the record under _recLock, then restores normal mode unless playback
	 * continues. If stop throws it returns -1 with the record kept and _isRecording unchanged.
	 */
	private int StopRecording() 
	{
		DoLog("Tag: enter AudioRecord stop");
		if (_audioRecord == null) {
		  return -1; 
		}


		_recLock.lock();

		try 
		{

			// stop is called only while recording, but release and the null reset run in every
			// case past this point.
			if (_audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
			{
				try
				{
					_audioRecord.stop();

				} catch (IllegalStateException e) {
					
					DoLog(e.getMessage());
					_doRecInit = true;
					return -1;
				}
			}

			_audioRecord.release();
						
			_audioRecord = null;
			_doRecInit = true;

		} finally {

			_recLock.unlock();
			
		}


		DoLog("Tag: after AudioRecord stop");

		if (!_isPlaying) 
		{
			SetAudioMode(false); 
		}

		StopRecordingPrepare();

		return 0;

	}

	/**
	 * On API 14 and above, and unless the device check says otherwise, switches to
	 * MODE_IN_COMMUNICATION for a call start or MODE_NORMAL for an end; with a track present it
	 * then calls restoreVolume(40).
	 */
	private void SetAudioMode(boolean startCall) 
	{

		int iAndroidAPILevel = Build.VERSION.SDK_INT;
		getAudioManager();

		if (_audioManager == null) {

			DoLogErr("Could not set audio mode - no audio manager");

			return;

		}

		if (iAndroidAPILevel >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH && !checkDevice_MODE_IN_COMMUNICATION())
		{
			if (startCall)
			{
					_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			}
		
			else
			{	
				_audioManager.setMode(AudioManager.MODE_NORMAL);
			}
		  
		}
	
		// restoreVolume reads the track, so it is only called once a track exists.
		if (_audioTrack != null) 
		{
			restoreVolume(40);
		}

		DoLogErr("other device set mode and volume ");

	}

	/**
	 * Returns 0 once playing, -5 without a track, -6 if play throws and -7 if the track is not
	 * playing afterwards.
	 */
	private int StartPlayback()
	{
		DoLog("Tag: enter AudioTrack start");

		if (!_isRecording) 
		{
		  SetAudioMode(true);
		}

		if (_audioTrack == null)
			return -5; 

		// Starts SCO when a Bluetooth headset is connected and sets _isPlaying before play is
		// attempted.
		StartPlaybackPrepare();
	
		try {

		  _audioTrack.play();	

		} catch (IllegalStateException e) {

		  DoLogErr(e.toString());
		  return -6; 

		}

		DoLog("Tag: after AudioTrack start");

		if (_audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING)
		{
		  DoLogErr("AudioTrack state is no Playing");
		  return -7; 
		}

		// Resets the head so getPlaybackHeadPosition and PlayAudio's accounting count from 0 for
		// this session.
		_audioTrack.setPlaybackHeadPosition(0);
	
		return 0;
	}


		/**
		 * Stops, flushes and releases the track under _playLock, restores normal mode unless
		 * recording continues, then runs StopPlaybackPrepare; returns -1 without a track or if
		 * stop throws.
		 */
		private int StopPlayback() 
		{
	
			DoLog("Tag: enter AudioTrack stop");
			if (_audioTrack == null) {
			  return -1; 
			}
	

			_playLock.lock();

			try {

				if (_audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) 
				{
					try
					{
						_audioTrack.stop(); 

					} catch (IllegalStateException e) {
						DoLogErr(e.toString());
						_doPlayInit = true; 
						return -1;
					}		
						_audioTrack.flush();
				}


				// release runs even when the track was not playing; only stop and flush depend on
				// the play state.
				_audioTrack.release();

				_audioTrack = null;	
				_doPlayInit = true;

		}	finally {

					_playLock.unlock();
				  	}

				DoLog("Tag: after AudioTrack stop");

				if (!_isRecording) {

				  SetAudioMode(false);

			}

		StopPlaybackPrepare();

		return 0;

	}

		/**
		 * Ends SCO when a Bluetooth headset is connected, clears _isPlaying and, only if
		 * InitPlaybackPrepare paused music, hands audio focus back.
		 */
		private void StopPlaybackPrepare() 
		{
	
			boolean bBluetoothConnect = isBluetoothConnected();
			if(bBluetoothConnect)
			{
	
				// This if covers only the next statement: stopBluetoothSco needs _JavaInitialized,
				// while setBluetoothScoOn(false) and clearing _startSco always run.
				if(_JavaInitialized)
			
				_audioManager.stopBluetoothSco();
				_audioManager.setBluetoothScoOn(false);
				_startSco = false;
	
			}
		
			_isPlaying= false;
	
			if(!_musicPause)
			
				return;
	
					// Below API 14 focus is abandoned, re-requested as transient and then
					// abandoned again below; on higher levels one listed model re-requests before
					// the final abandon and the rest abandon only once.
					if(_APILEVEL < 14 ){ 	
	
			   			_audioManager.abandonAudioFocus(null);
						_audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT); 
	
						
					}
					else{
								if(Build.MODEL.contains("MI-ONE"))
								{
									_audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT); 	
								}		
					}
					_audioManager.abandonAudioFocus(null);
	
	
				_musicPause = false;
	
		}

	private void StartRecordingPrepare() 
	{
		_isRecording = true;
	}
	private void StopRecordingPrepare() 
	{
		_isRecording = false;
	}

	/**
	 * Starting SCO here depends on isBluetoothConnected, so with Bluetooth disabled or unsupported
	 * playback stays on the normal route.
	 */
	private void StartPlaybackPrepare() 
	{
		boolean bBluetoothConnect = isBluetoothConnected();
		if(bBluetoothConnect)
		{
			_audioManager.startBluetoothSco();
			_startSco = true;

		}
		_isPlaying = true;
	}	
	/**
	 * Creates a mono 16-bit record with three times the platform minimum buffer, four times on one
	 * listed device; for example a 640-byte minimum gives 1920 bytes. Returns that minimum on
	 * success, -2 if construction throws and -3 if the record is not initialized.
	 */
	private int InitRecording(int audioSource, int sampleRate) 
	{
		int minRecBufSize =
		AudioRecord.getMinBufferSize(sampleRate,
									 AudioFormat.CHANNEL_IN_MONO,
									 AudioFormat.ENCODING_PCM_16BIT);
		DoLog("min rec buf size is " + minRecBufSize);

		int recBufSize = minRecBufSize*3;
		if (Build.DEVICE.contains("k3v2oem1"))
		{
			recBufSize = minRecBufSize * 4;
			DoLogErr("=================DEVICE is FrontPro       :" + Build.DEVICE );
		}

		// For example, 8000 Hz gives 5 * 8000 / 200 = 200 samples.
		_bufferedRecSamples = (5 * sampleRate) / 200;
		if (_audioRecord != null) {

			try
			{
				_audioRecord.release();
				_audioRecord = null;

			} catch (Exception e) {
				DoLog(e.getMessage());
			}

		}

		try 
		{
			// From API level 11 the literal source 7 is used and the audioSource argument is
			// ignored; below that the caller's source is passed through.
			if (_APILEVEL >= 11)
			{

				_audioRecord = new AudioRecord(
											 7 ,  
								 sampleRate,
								 AudioFormat.CHANNEL_IN_MONO,
								 AudioFormat.ENCODING_PCM_16BIT,
								 recBufSize);				
	
			} 
			   else
			{	
	
				_audioRecord = new AudioRecord(
											   audioSource,
							 sampleRate,
							 AudioFormat.CHANNEL_IN_MONO,
							 AudioFormat.ENCODING_PCM_16BIT,
							 recBufSize);

			}

		} catch (Exception e) {

			DoLog(e.getMessage());

		  return -2;

		}
		DoLog("Tag: after audioRecord create");

		// check that the audioRecord is ready to be used
		if (_audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {

		  DoLogErr(" AudioRecord state is not ready to be used !");

		  return -3; 

		}

		return minRecBufSize;


	}

	/**
	 * Needs an audio manager, returning -2 without one. It records the API level, takes music
	 * focus and turns SCO on if needed, replaces any old track and returns the platform minimum
	 * buffer size, or -3 if construction throws and -4 if the track is not initialized.
	 */
	private int InitPlayback(int sampleRate) 
	{

		getAudioManager();
		if (_audioManager == null) 
		{
		  return -2; 
		}

		int iAndroidAPILevel = Integer.parseInt(Build.VERSION.SDK);
		// Many receiver branches compare against _APILEVEL, so they only see the real level after
		// this or another setter ran.
		_APILEVEL = iAndroidAPILevel;

		InitPlaybackPrepare();
	
		int minPlayBufSize =
		AudioTrack.getMinBufferSize(sampleRate,					
								AudioFormat.CHANNEL_OUT_MONO,	
								AudioFormat.ENCODING_PCM_16BIT);

		DoLog("min play buf size is " + minPlayBufSize);
		// The fixed default is used regardless of minPlayBufSize, except on the listed devices.
		int playBufSize = _PlayBufSize;

		if (Build.DEVICE.contains("k3v2oem1") || Build.DEVICE.contains("umts_milestone2") || Build.DEVICE.contains("hwu8860"))
		{
			playBufSize = minPlayBufSize * 3;
		
			DoLogErr("=================DEVICE is :" + Build.DEVICE);	
		
		}

		// Accounting restarts with each track so stale positions and wrap counts from a previous
		// track cannot skew PlayAudio.
		_bufferedPlaySamples = 0;
		_lastRawPlaybackHeadPosition = 0;
		_rawPlaybackHeadWrapCount = 0;
		_playPosition = 0;


		if (_audioTrack != null) {

			try 
			{
				_audioTrack.stop();
				_audioTrack.release();		
				_audioTrack = null;

		  } catch (Exception e) {

			DoLogErr(e.toString());
		  }


		}

		try 
		{ 	
			// At API level 13 on one listed device the track plays on the music stream; everywhere
			// else it uses the voice-call stream.
			if (13 == _APILEVEL && Build.DEVICE.contains("hws7300u"))
			{
				_audioTrack = new AudioTrack(
								AudioManager.STREAM_MUSIC,
						sampleRate,					   

						AudioFormat.CHANNEL_OUT_MONO,  
													   
						AudioFormat.ENCODING_PCM_16BIT, 
						playBufSize,					
						AudioTrack.MODE_STREAM			   

									 );
			}
			else
			{
			_audioTrack = new AudioTrack(
							AudioManager.STREAM_VOICE_CALL,	
					sampleRate,					   

					AudioFormat.CHANNEL_OUT_MONO,	 
												   
					AudioFormat.ENCODING_PCM_16BIT, 
					playBufSize,					
					AudioTrack.MODE_STREAM			   

								 );

		  }

		} catch (Exception e) {

			DoLog(e.getMessage());

		  return -3;
		}

		DoLog("Tag: after AudioTrack create");
	
		if (_audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {

		  DoLogErr(" AudioTrack state is not ready to be used !");

			  return -4; 

		}

		return minPlayBufSize;

	}


	/**
	 * Runs before the track exists: takes transient music focus when music is playing after
	 * initialization, and turns SCO routing on with a 200 ms pause when a Bluetooth headset is
	 * connected.
	 */
	private void InitPlaybackPrepare() 
	{
		getAudioManager();
		
		boolean musicIsActive = _audioManager.isMusicActive();

		// requestAudioFocus returns 0 when the request fails; _musicPause is already true by then,
		// so StopPlaybackPrepare will still try to give focus back.
		if(musicIsActive && _JavaInitialized)
		{	
			_musicPause = true;
			int bFocus = _audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT); 
			if(bFocus == 0)

				DoLogErr(" Rsequest AudioFocus failed!");

		}

		boolean bBluetoothConnect = isBluetoothConnected();
	
		if(bBluetoothConnect)
		{
			_audioManager.setBluetoothScoOn(true);

		 	try {
		 			Thread.sleep(200);
				} 	catch (InterruptedException e) {
	
					 DoLog("thread sleep exception:" + e.getMessage());
						}

		}

	}

 
	/**
	 * Puts the track at full stereo volume and, only while the manager is in MODE_IN_CALL with a
	 * positive "oldring" preference, sets the voice-call stream to nLevel/50 of its maximum; level
	 * 40 with a maximum of 5 gives 5 * 40 / 50 = 4.
	 */
	private void restoreVolume(int nLevel) 
	{
 	
		getAudioManager();
	
		if (_audioManager == null) {
			
		 	 DoLogErr("Could not restoreVolume - no audio manager");
			 return;
		}
	 	
		if(_audioManager.getMode()  == AudioManager.MODE_IN_CALL )
	
		{
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(_context);
	
			int nOldring = sp.getInt("oldring", 0);
			
			if (nOldring  > 0)
			{

				_audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, _audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)*nLevel/50, 0);
		
			}
		}

		// _audioTrack must not be null here; SetAudioMode, the only caller, checks that first.
		_audioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());

	}


	/**
	 * Returns -1 when Bluetooth is switched off in this class or no manager exists, 0 below API 8,
	 * when SCO is unavailable off call or the adapter lookup throws, and 1 otherwise. It also sets
	 * _BlueToothSupport, which isBluetoothAvailable requires, so it must run before Bluetooth can
	 * be reported as available.
	 */
	private int isBluetoothSupported()
	{
		getAudioManager();
		if(!_blueToothStatus)
			return -1;
		if(_audioManager == null)
		{
			return -1;
		}

			// Also refreshes _APILEVEL as a side effect.
			_APILEVEL = Build.VERSION.SDK_INT;
			if (_APILEVEL < android.os.Build.VERSION_CODES.FROYO)
			{
				_BlueToothSupport = false;	
	
				return 0;			
	
			}
  
		 	if (_audioManager.isBluetoothScoAvailableOffCall()) 
		 	{ 

				_BlueToothSupport = true;
			if(null == _bluetoothAdapter)
			{
				try
				{
	
				_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	
				} 
				catch(Exception e)
				{
					DoLog(e.getMessage());
	
					return 0;
				}
	
			}			
	
			return 1;
 
		  } 
		else 
		{
	
			_BlueToothSupport = false;
			DoLogErr("Bluetooth is Not Supported");
			return 0;
		   
		 } 

	}

	/**
	 * Waits twice, 2 s each above API 14 and 500 ms each otherwise, so 4 s or 1 s in total, then
	 * turns the speaker off and asks for SCO; enableBluetooth(1) declines if the call stopped
	 * playing meanwhile.
	 */
	public class BlueToothThread extends Thread 
	{	
	
			@Override
			public void run()
	{
		try
		{
				if(_APILEVEL > 14)
					Thread.sleep(2000); 
				else
					Thread.sleep(500);
				
		}catch(InterruptedException e){
	
		 		DoLog(e.getMessage());
				}
		try
		{
				if(_APILEVEL > 14)
					Thread.sleep(2000); 
				else
					Thread.sleep(500);
				
			}catch(InterruptedException e){
	
		 		DoLog(e.getMessage());
			}
			_audioManager.setSpeakerphoneOn(false);
			enableBluetooth(1);

		}
	
	}
	
			/**
			 * False unless Bluetooth is enabled in this class, supported and the adapter is on.
			 * From API 14 it asks the adapter for the headset profile state and stores the answer
			 * in _BlueToothConnectStatus; below that an active A2DP link counts as connected,
			 * otherwise the flag kept by the broadcasts is returned.
			 */
			public boolean isBluetoothConnected()
			{
		
				if(isBluetoothAvailable() != 1 || !_blueToothStatus)
					
						{
							return false;
						}
			
				else 
				{
		
					if(_APILEVEL >= 14)
					{
						int stats = _bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
						if(BluetoothProfile.STATE_CONNECTED == stats )
						{
							setConnectStatus(true);
							DoLog("BlueTooth Headset is connected!");
							return true;
						}
						else
						{
							setConnectStatus(false);
							DoLog("BlueTooth Headset is disConnected!");
							return false;
						}
								
					}
	
					else
					{
	
						getAudioManager();
						if(_audioManager != null && _audioManager.isBluetoothA2dpOn())
						{
							setConnectStatus(true);
							return true;
						}
	
		
						return _BlueToothConnectStatus;
	
					}
	
				}
			}	
	
			/**
			 * Returns -1 when Bluetooth is switched off in this class, 0 when unsupported, without
			 * an adapter or with the adapter disabled, and 1 only when the adapter is enabled.
			 */
			private int isBluetoothAvailable()
			{
		
				if(!_blueToothStatus)
					return -1;
			if(!_BlueToothSupport)
			{

				DoLog("Local Bluetooth is not Support ");
				return 0;

			}

			if(null == _bluetoothAdapter)
			{

				return 0;
			}

			if(_bluetoothAdapter.isEnabled())
			{

				return 1;
			} 
			else 
			{
	
				DoLog(" Local Bluetooth is unAvailable ");
	
				return 0;		 	

			}
	
		}

	/**
	 * Returns 1 only when an A2DP link is on and music is playing at the same time, 0 otherwise,
	 * and -1 when Bluetooth is switched off in this class or no manager exists.
	 */
	private int isA2dpMusicOn()
	{

		if(!_blueToothStatus)
			return -1;

		getAudioManager();

		if(_audioManager == null)
		return -1;

		boolean bA2dpActive = false;
		boolean bMusicActive = false;

		bA2dpActive = _audioManager.isBluetoothA2dpOn();
		bMusicActive = _audioManager.isMusicActive();

		DoLog("====>BlueTooth a2dp is " +bA2dpActive + "  musicActive is " + bMusicActive);

		if(bA2dpActive && bMusicActive)
		{	
			return 1;
		}

		else
		{
			return 0;	
		}

	}
	/**
	 * With iState 1 it starts SCO for a running call, with 0 it stops SCO, and any other value
	 * does nothing; it returns 0 without acting before initialization or with Bluetooth switched
	 * off.
	 */
	private int enableBluetooth(int iState)
	{


		if (!_blueToothStatus || !_JavaInitialized)
			return 0;

		getAudioManager();

		if(_audioManager == null)
		{

			DoLog("Could not enableBluetooth - no audio manager");

			return -1;

		}

	if(1 == iState)
	{

		// SCO is only started while playback runs; outside a call the request returns 0 without
		// effect.
		if( !_isPlaying ) 
		{
			DoLogErr(" can not enable blueTooth when not calling!");
			return 0;
 
	    	 }

		// Both checks must hold to skip: a stale _startSco with SCO routing already off still
		// restarts it.
		if(_startSco && _audioManager.isBluetoothScoOn())
		{

			DoLogErr("BlueToothSco Already started!");

			return 0;
		}

			// Returns -1 when no headset is connected, the only failure code of the start path
			// apart from a missing manager.
			if(isBluetoothConnected())
			{
				_audioManager.setBluetoothScoOn(true);
				_audioManager.startBluetoothSco();
				_startSco = true;
				// The route reads as Bluetooth here only if a SCO broadcast already set
				// _BlueToothInuseStatus; otherwise the later SCO-connected broadcast reports the
				// change.
				updateRouteStatusNow(Type_BlueToothEnable);
		 		return 0;
		
			}
					return -1;
		}
		else if(0 == iState)
		{
			// Stopping does not check _startSco, so it also ends an SCO link this class did not
			// open.
			_audioManager.stopBluetoothSco();
			_audioManager.setBluetoothScoOn(false);	
			_startSco = false;

			DoLog(" ===>enableBluetooth stopBluetoothSco ; setBluetoothScoOn:false");
		}

		return 0;

	}	

	/**
	 * Expects the parameter value as "card;device": "2;5" passes 5 to setSTBDev and returns 2.
	 * Returns 1 without a manager and -1 when there is no ';' or either part fails to parse; "2;"
	 * splits into one part, so reading parts[1] throws and the result is -1.
	 */
	public int getHDMIcard()
    {
       getAudioManager();
       if(_audioManager == null)
          return 1;
       int HDMIcard;
       String key = "STB_AUDIO_HDMI";
       String value = _audioManager.getParameters(key);

        DoLog("===>getParameters :"+value);

      if(value.contains(";"))
        {
           String[] parts = value.split(";");
           try
		   {		
                HDMIcard = Integer.parseInt(parts[0]);
				
 				setSTBDev(Integer.parseInt(parts[1]));
				 
                return HDMIcard;
            }
            catch(Exception e)
            {
				DoLogErr("===>HDMIcard IS error in parseInt!!!!!!!!!!!! ");
            	return -1;
           }
        }
        else
		{
			DoLogErr("===>HDMIcard IS error; not contain ;!!!!!!!!!!!! ");
            return -1;
        }

    }


	/**
	 * For example, card 100 yields "audio.usb.input.setting=-1" and card 3 yields
	 * "audio.usb.input.setting=3". It uses _audioManager directly, without calling getAudioManager
	 * first.
	 */
	public void setInputDev(int card){

		String usbParam;
		if(_ResetCardID == card)
		{
			usbParam = "audio.usb.input.setting=" +"-1";
		}
		else
		{
			usbParam = "audio.usb.input.setting=" + card;
		}
        DoLog("===>setInputDev :"+usbParam);


		_audioManager.setParameters(usbParam);
		
	}

	/**
	 * Only 1 turns direct mode on; 0 and any other value send "direct-mode=0".
	 */
	public void setAudioDirectModeOn(int status)
	{
		
		getAudioManager();
		if(_audioManager == null)
			return;

		String param;

		if(1 == status)
		{
			param = "direct-mode=1";
		}
		else 
		{
			param = "direct-mode=0";
		}	
		
		_audioManager.setParameters(param);
		
	}

	/**
	 * Only 1 sets the flag; any other value clears it.
	 */
	public void setAudioSTBMode(int stbMode)
	{
		if(1 == stbMode)
		{
			mSTB_OtherFlag = true;	
		}
		else
		{
			mSTB_OtherFlag = false;
		}
	}

	/**
	 * Switches between speaker and earpiece or headset, returning early when the current route
	 * already matches, and deferring to the SCO broadcast when Bluetooth is in use; returns -1
	 * only without a manager.
	 */
	private int SetPlayoutSpeaker(boolean _loudspeakerOn)

	{
		getAudioManager(); 

		if(_audioManager == null) 
		{

			DoLogErr("Could not change audio routing - no audio manager");

			return -1;
		}

		// The parameter shadows the static field, so the class name is needed to store the
		// request.
		AudioDeviceAndroid._loudspeakerOn = _loudspeakerOn; 
		
		int routingState = GetJavaRouteStatus();

		// Route 2 (Bluetooth) never takes either early return, so a request made while on
		// Bluetooth always goes on to the SCO check below.
		if (1 == routingState && _loudspeakerOn) 
		{
			DoLog("already loudSpeaker now !");
			return 0;
		} 

		if (3 == routingState || 4 == routingState) 
		{	
			if( !_loudspeakerOn) 
			{
				DoLog("already earPiece or headset now !");
				return 0;
			}
		}
		// While SCO is in use, only SCO is stopped here; the SCO-disconnected broadcast sees
		// mBluetoothToSpeaker, turns the speaker on and reports the change.
		if( _BlueToothInuseStatus && _startSco)
		{ 

				mBluetoothToSpeaker = true;
				enableBluetooth(0);

		return 0;
		}

		int apiLevel = Integer.parseInt(Build.VERSION.SDK);
		// API levels 3 and 4 route by mode alone: MODE_IN_CALL for the earpiece and MODE_NORMAL
		// for the speaker.
		if (3 == apiLevel || 4 == apiLevel){ 

		    if(_loudspeakerOn == false){ 

		        _audioManager.setMode(AudioManager.MODE_IN_CALL);

		    } else {

	   	_audioManager.setMode(AudioManager.MODE_NORMAL);

		    }

		} 
		else
		{

						// On API levels 5 to 7 for models matched by these Build.MODEL substrings,
						// speaker and mode are set in an order that depends on the direction;
						// other devices set the communication mode during a two-way call and then
						// the speaker.
						samsung = Build.MODEL.contains("SAMSUNG") ||  Build.MODEL.contains("SPH-") ||  Build.MODEL.contains("SGH-")  ||  Build.MODEL.contains("GT-");

						if(samsung && (5 == apiLevel || 6 == apiLevel || 7 == apiLevel)  )

	        {

	          if ( !_loudspeakerOn )

	           {

	            _audioManager.setSpeakerphoneOn(_loudspeakerOn);

	            _audioManager.setMode(AudioManager.MODE_NORMAL);

	    		} 

	           	else 

	        	{

		          	_audioManager.setMode(AudioManager.MODE_IN_CALL);

		  	   _audioManager.setSpeakerphoneOn(_loudspeakerOn);

	        	}

		      } 
			else 
	    	{

		 		if (14 <= apiLevel && _isPlaying && _isRecording && !checkDevice_MODE_IN_COMMUNICATION())	
	        	{

		          	_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

	        	}

		         _audioManager.setSpeakerphoneOn(_loudspeakerOn);

	    	}	 

		}

		// Always followed by a route-change notification with a fresh reading.
		updateRouteStatusNow(Type_SetSpeakerOn);

		return 0;
	}	

	/**
	 * Turns a change type into Notify calls. Plug-in and speaker changes always report the route;
	 * Bluetooth disconnect, in-use, enable and unuse report only when the route differs from
	 * _RouteStatusNow; connect sends only its own code. The 500 ms waits block the calling thread.
	 */
	private void updateRouteStatusNow(int iChangeType)
	{ 
						// A plug-out is reported only when a plug-in armed notifyFlag, so two
						// unplug events in a row give a single report.
						if(iChangeType == Type_HeadSetPlugOut)
						{
							if( notifyFlag == 1)
							{
								NotifyType = _HeadSetPlugOut;
								Notify(NotifyType, 0);	
									
								// The route is read 500 ms after the plug-out notification rather
								// than right away.
								try {
	
									Thread.sleep(500);
		
								}catch (InterruptedException e) {											
								DoLog(e.getMessage());	
								}
								int routingState = GetJavaRouteStatus();
								if(routingState != _RouteStatusNow)
								{
									NotifyType = _RouteChange;
									Notify(NotifyType, routingState);
									
									_RouteStatusNow = routingState;
	
								}	
									
								notifyFlag = 0;
	
							}
	
						}
						else if(iChangeType == Type_HeadSetPlugIn)
	    				{
							// Unlike the other branches, plug-in sends the route change even when
							// the route did not change.
							NotifyType = _HeadsetPlugIn;
							
							Notify(NotifyType, 0);
							try {
								
								Thread.sleep(500);
	
							}catch (InterruptedException e) {											
							DoLog(e.getMessage());	
							}
	
	
							_RouteStatusNow = GetJavaRouteStatus();												
							NotifyType = _RouteChange;
							Notify(NotifyType, _RouteStatusNow);
	
	
	    				}
						else if(iChangeType == Type_BlueToothDisconnect)
						{
							NotifyType = _BlueToothDisconnect;
							Notify(NotifyType,0);
	
							int routingState = GetJavaRouteStatus();
							
							if(_RouteStatusNow != routingState)
							{
								NotifyType = _RouteChange;
								Notify(NotifyType,routingState);
	
							}	
	
							_RouteStatusNow = routingState;
	
						}
						else if(iChangeType == Type_BlueToothConnect)
						{
							// Connect reports only its own code; the route change follows later
							// from the SCO-connected broadcast or enableBluetooth(1).
							NotifyType = _BlueToothConnect;
							Notify(NotifyType,0);
							
						}
						else if (iChangeType == Type_SetSpeakerOn)
						{
							_RouteStatusNow = GetJavaRouteStatus();
							NotifyType = _RouteChange;
							Notify(NotifyType, _RouteStatusNow);
						}
						else if(iChangeType == Type_BlueToothInUse)
						{
							int routingState = GetJavaRouteStatus();
							if(_RouteStatusNow != routingState )
							{
								NotifyType = _RouteChange;
								Notify(NotifyType,routingState);
	
							}
							_RouteStatusNow = routingState;
						}
						else if(iChangeType == Type_BlueToothEnable)
						{
							int routingState = GetJavaRouteStatus();
							if(_RouteStatusNow != routingState )
							{
								NotifyType = _RouteChange;
								Notify(NotifyType,routingState);
	
							}
							_RouteStatusNow = routingState;
	
						}
						else if(iChangeType == Type_BlueToothUnUse)
						{
							int routingState = GetJavaRouteStatus();
							if(_RouteStatusNow != routingState )
							{
								NotifyType = _RouteChange;
								Notify(NotifyType,routingState);
	
							}
							_RouteStatusNow = routingState;
	
						}

	}

	
	/**
	 * Priority from lowest to highest: earpiece 3, wired headset 4, Bluetooth 2 (SCO on, in use
	 * and enabled) and speaker 1. A headset with the speaker on reads 1. Returns -1 without a
	 * manager.
	 */
	private int GetJavaRouteStatus()
	{
		int iReturnRoute = 0;
		
		/* 0:mic;1:speaker;2:bt;3:earphone;4:headphone*/
		getAudioManager(); 

		if(_audioManager == null)
		{
			return -1;
		}

		boolean  bWireHeadset = _audioManager.isWiredHeadsetOn();
		boolean   baudioA2dp =  _audioManager.isBluetoothScoOn();
		boolean  bSpeakerOn = _audioManager.isSpeakerphoneOn(); 
		if(bWireHeadset)
		{
			iReturnRoute = 4;
		}
		else
		{
			iReturnRoute = 3;
		}
		
		if (baudioA2dp && _BlueToothInuseStatus && _blueToothStatus)  
			iReturnRoute = 2;
			
		if(bSpeakerOn)
			iReturnRoute =1;

		
		return iReturnRoute;

	}

	private int GetCPU_ABI()
	{
		String strDevice = Build.CPU_ABI;

		int iCPUModel;
		// The v7a check must come first because "armeabi-v7a" also contains "armeabi".
		if (strDevice.contains("armeabi-v7a"))
		{
			iCPUModel = 1;   //v7
		}
		else if(strDevice.contains("armeabi-v6a") || strDevice.contains("armeabi"))
		{
			iCPUModel = 0;   //v6a
		}
		else
		{
			iCPUModel = 2;
		}

		// Side effect that enables route notifications and enableBluetooth, so this is expected to
		// run before calls and broadcasts are handled.
		_JavaInitialized = true;

		return iCPUModel;

	}	
	/**
	 * Returns 1 when isBluetoothConnected is true, else 0; the query also refreshes
	 * _BlueToothConnectStatus.
	 */
	private int GetBlueToothConnectStatus()
	{
		int bStatus = 0;

		if (isBluetoothConnected())
		{
			return 1;
		}

		return bStatus;

	}
	/**
	 * Uses its own coding, separate from route codes: 3 for wired plus Bluetooth, 1 for wired
	 * only, 2 for Bluetooth only, 0 for neither, -1 without a manager.
	 */
	private int GetConnectDevType()
	{
		int RouteStatus = -1;
		getAudioManager();
	
		if (_audioManager  == null)
		{
			
			return -1;
	
		}
	
	
		boolean bWireHeadset= _audioManager.isWiredHeadsetOn();
		
		boolean bBluetoothConnect = isBluetoothConnected();
		
		if(bWireHeadset && bBluetoothConnect)
		{
			RouteStatus = 3;
		}
		else if(bWireHeadset)
		{
			RouteStatus = 1;
		}
		else if(bBluetoothConnect)
		{	
			RouteStatus = 2;
		}
		else
		{
			RouteStatus = 0;
		}
		
		return RouteStatus;
	}
	private int GetCpuNumCores() 
	{
		try 
		{
		      // Get directory containing CPU info
		      File dir = new File(fileName);
		      // Filter to only list the devices we care about
		      File[] files = dir.listFiles(new CpuFilter());
		      // A missing or unreadable directory counts as one core, while a directory with no
		      // matching entries returns 0.
		      if (files == null)
		    	  return 1;
		      DoLog("CPU Count: "
		          + files.length);
		      // Return the number of cores (virtual CPU devices)
		      return files.length;
		    } 
		    catch(Exception e) 
		    {
		      DoLogErr("CPU Count: Failed.");
		      // Default to return 1 core
		      return 1;
		    }

	}
	/**
	 * Always reports 0.
	 */
	private int CheckLowLatency()
	{
		return 0;
	}
	/**
	 * Does nothing when the manager already exists or _context is null, so callers still have to
	 * check _audioManager for null.
	 */
	private void getAudioManager()
	{
		if(_audioManager == null && _context != null)
		_audioManager = (AudioManager)_context.getSystemService(Context.AUDIO_SERVICE); 
		
	}
	
	
	/**
	 * True for one model at API 15, two listed Build.DEVICE values, or when setAudioSTBMode(1) was
	 * called; callers that check it then skip their own setMode calls.
	 */
	private boolean checkDevice_MODE_IN_COMMUNICATION()
	{
		if (_APILEVEL == 15 &&  Build.MODEL.equals("U8836D"))
		{	
			return true;
		}
		else if (Build.DEVICE.toString().equals("Hi3718CV100"))
		{
			return true;
		}
				
		else if (Build.DEVICE.toString().equals("Hi3798MV100"))
		{
			return true;
		}
		
		else if(mSTB_OtherFlag)
			return true;
		
		return false;
		
	}	

	private void DoLog(String msg)
	{	
			Log.d(AudioDeviceAndroid.logTag,  msg );
	}


	private void DoLogErr(String msg)
	{
		Log.e(AudioDeviceAndroid.logTag,  msg );
	}

	/**
	 * Refreshes the shared _APILEVEL from SDK_INT as well as returning it.
	 */
	private int GetAPILevel()
	{
				
		_APILEVEL = Build.VERSION.SDK_INT;
		return _APILEVEL;
		
	}
	
	/**
	 * Returns 0, or -1 when the platform call throws.
	 */
	private int setThreadPriority(int iLevel)
	{
		int result = 0;

		try {
			
			android.os.Process.setThreadPriority(iLevel);
	
		} catch (Exception e) {
	
		  DoLog("Set thread priority failed: " + e.getMessage());
	
		  result = -1;
	
		}
		
		DoLogErr("Set thread priority success");
	
		return result;

	}
	
	/**
	 * Every Bluetooth path reads this flag, so clearing it mid-call stops SCO changes but does not
	 * stop an SCO link already running.
	 */
	private int SetBlueToothStatus(boolean status)
	{
			_blueToothStatus =  status;

		DoLog("====>SetBlueToothStatus : "+_blueToothStatus);
			return 0;
	}
	/**
	 * Passes the device, API level, model and hardware strings to the native setVision.
	 */
	private void checkVision()
	{
		int nAndroidAPILevel = Integer.parseInt(Build.VERSION.SDK);
		setVision(Build.DEVICE.toString(), nAndroidAPILevel, Build.MODEL.toString(), Build.HARDWARE.toString());
	}

	
	/**
	 * Returns the stored low-latency output sample rate.
	 */
	private int getNativeOutputSampleRate() {
	    return sampleRate_LowLatency;
	}

	/**
	 * Returns framesPerBuffer_LowLatency as stored.
	 */
	private int getAudioLowLatencyOutputFrameSize() {
	    return framesPerBuffer_LowLatency;
	}

	/**
	 * Returns mAudioLowLatencySupported as stored.
	 */
	private boolean isAudioLowLatencySupported() {
	    return mAudioLowLatencySupported;
	}
	
    /**
     * Same decoding as the inner broadcastReceiver, minus the adapter-off branch; in the SCO-off
     * path it sets the speaker once.
     */
    @Override
    public void onReceive(final Context context, final Intent intent)
    {  
     	     	  Log.i(AudioDeviceAndroid.logTag, "into BroadcastReceiverTE!"); 
     	     	   int iChangeType = Type_JustUpdateRoute;
     	     	   String action = intent.getAction();
		    	    if(_audioManager == null && context != null)
		    	    _audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

				    	if (_audioManager == null) 
				    	{   
				    		DoLogErr("Could not  Receiver BroadcastReceiver - no audio manager");
				  	    	return; 
				    	}
				    	
				    	if(action == null)
				    	return;
				    	// SCO state 0 means disconnected and clears the in-use flag; any other
				    	// value counts as in use only when isBluetoothAvailable returns 1.
				    	if(action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED) && _blueToothStatus ){
				    		
				    		 try{
		    	    	   int scostatus = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
		    	    	   if (0 == scostatus){	
		    	    		    iChangeType = Type_BlueToothUnUse;
		    	    	    	_BlueToothInuseStatus = false;
							 	if(_startSco)
				    	    	enableBluetooth(0);

						    	 Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Unuse 1");
						    	 
						    	 // Completes a speaker request that SetPlayoutSpeaker postponed
						    	 // while SCO was active.
						    	 if (mBluetoothToSpeaker)
						    	 {
						    	 	if(_APILEVEL >= 14 && _isPlaying && _isRecording &&!checkDevice_MODE_IN_COMMUNICATION())
								{
									   _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
								}
								_audioManager.setSpeakerphoneOn(true);
								iChangeType = Type_SetSpeakerOn;
								mBluetoothToSpeaker = false;
						    	 }

		    	    	   }else{ 
		    	    		   if ( 1 == isBluetoothAvailable()){
		    	    			   _BlueToothInuseStatus = true;
		    	    			   _BlueToothConnectStatus = true;
		    	    		   	   iChangeType = Type_BlueToothInUse;
		    	    	    	   Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Inuse");
		    	    	   }else{
		    	    		   iChangeType = Type_BlueToothUnUse;
			    	    	   _BlueToothInuseStatus = false;
							   	enableBluetooth(0);
				    	    	Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Unuse 2");
		    	    	   }
	    	    	     }
				    		 }catch (Exception e) {
					    		 return;
					    	 }
				      	   	
				    	}
				    	    else if(action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) && _blueToothStatus){
				    	    	
				    	    	try{
				    	       // A connect stops any running SCO and, during playback, hands the
				    	       // restart to BlueToothThread; a disconnect clears both Bluetooth
				    	       // flags.
				    	       int status = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, STATE_DISCONNECTED);
				    	       if(BluetoothProfile.STATE_CONNECTED == status)
				    	       {
								_BlueToothConnectStatus = true;
								enableBluetooth(0);
								if(1 == isBluetoothAvailable() && _isPlaying)
								{
									if(_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION())
									{
										_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
									}
									new BlueToothThread().start();
								}
						    	iChangeType = Type_BlueToothConnect;
					    	 	Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver OS 3.0 BlueTooth is connected");
				    	       }else if (BluetoothProfile.STATE_DISCONNECTED == status)
				    	       {
					    	if(1 == isBluetoothAvailable() ||_startSco)
					    	{
					    		 enableBluetooth(0);
					    	}
								_BlueToothConnectStatus = false;
								_BlueToothInuseStatus = false;
								iChangeType = Type_BlueToothDisconnect;
			    	    	    Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver OS 3.0 BlueTooth is disconnected");
  	    	    		   }
				    	    	}catch (Exception e) {
							    		 	return;
				    	    	}
					   }else if(action.equals(BT_STAT_CHANGED) && _blueToothStatus)
					   {
			    	    		   try{

							// On a legacy connect during playback, the 500 ms wait and
							// enableBluetooth(1) run inline on the receiving thread.
							int bFlage = intent.getIntExtra(BT_EXTRA, STATE_DISCONNECTED);
							if (STATE_CONNECTED == bFlage)
							{
							  _BlueToothConnectStatus = true;
								enableBluetooth(0);
								if(1 == isBluetoothAvailable() && _isPlaying)
								{
									if(_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION())
									{
										_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
									}
									_audioManager.setSpeakerphoneOn(false);
							
									try
									{
										Thread.sleep(500);
									}catch(InterruptedException e){
						
										 DoLog(e.getMessage());
	
									}
									enableBluetooth(1);							
										
								}
								iChangeType = Type_BlueToothConnect;
							  Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is connected");

								}
								else if(STATE_DISCONNECTED == bFlage)
								{
									if(1 == isBluetoothAvailable() ||_startSco)
									{
										 enableBluetooth(0);
									}
									_BlueToothConnectStatus = false;
									_BlueToothInuseStatus = false;
									iChangeType = Type_BlueToothDisconnect;
									Log.i(AudioDeviceAndroid.logTag, "BroadcastReceiver BlueTooth is Disconnected ");
				    	       	  }	 
				    	    	}catch (Exception e) {
		    	    		   			return;
				    	    	}
				    	    	
				      }
				      
		    	      else if(action.equals(Intent.ACTION_HEADSET_PLUG))
		    	      {	
		    	      	try
		    	      	{

						// A value of 1 means plugged in; anything else is handled as an unplug,
						// guarded by notifyFlag.
						int headSetPlugFlage = intent.getIntExtra("state", 0);
						if(headSetPlugFlage == 1)	
						{
							notifyFlag = 1; 

							
								if (_APILEVEL >= 14 && !checkDevice_MODE_IN_COMMUNICATION() && _isPlaying && _isRecording) 
								{
									_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
									
								}
							if(_isPlaying && _blueToothStatus &&  1 == isBluetoothAvailable()) 
							{
								if(_APILEVEL < 14)
								{			
								try{
									Thread.sleep(500);
								}catch(InterruptedException e){
		
									 DoLog(e.getMessage());
								}
								}
								enableBluetooth(0);	
							}
							
							_audioManager.setSpeakerphoneOn(false);
							_HeadSetConnectStatus = true;
							iChangeType = Type_HeadSetPlugIn; 

							Log.i(AudioDeviceAndroid.logTag , "BroadcastReceiver headset plugged in!");
						}
						else 
						{
							
							// ignore a repeated plug-out without a preceding plug-in
							if(notifyFlag == 0)
							{
								// Returns with no report when no plug-in armed notifyFlag.
								return;
							}	
							if (_BlueToothConnectStatus &&_blueToothStatus)
							{
								try{
									Thread.sleep(500);
								}catch(InterruptedException e){
		
									 DoLog(e.getMessage());
								}
								enableBluetooth(1);	
							}

							_HeadSetConnectStatus = false;
							iChangeType = Type_HeadSetPlugOut; 	

							  Log.i(AudioDeviceAndroid.logTag , "BroadcastReceiver headset plugged out!");
						}

		    	      }catch(Exception e) {
	    		 		 	return;
	    	    	   }
	
		    	      } 

				// Before initialization only a plug-in refreshes the cached route; every other
				// change goes unreported.
				if(_JavaInitialized)
					updateRouteStatusNow(iChangeType);
				else if (iChangeType == Type_HeadSetPlugIn)
				{
					_RouteStatusNow = GetJavaRouteStatus(); 
				}
    }
   

}
