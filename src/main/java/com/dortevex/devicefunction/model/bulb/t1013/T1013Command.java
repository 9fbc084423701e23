/*
 * Holds one bulb lighting request (power, mode, brightness, colour temperature, main colour,
 * switch time and four strip colours) and encodes it as a protobuf ServerMessage whose
 * SetLightData payload always carries the REMOTE_SET_LIGHTING_PARA command type. Instances come
 * from the nested Builder, and updateFromBuilder can later overwrite every field from another
 * builder. encode sends only the on/off status when there is no mode or the light is off;
 * otherwise applyLightMode fills a white, colour or stream-light sub-message for the mode. Each
 * value is sent only if it passes isLumValid, isColorTempValid or isSwitchTimeValid. Out-of-range
 * values are logged and left out rather than rejected. buildMessage then wraps the payload with
 * the BaseCommand session id as its sequence.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.BaseCommand;

public class T1013Command extends BaseCommand
{
    /**
     * <p>是否开关灯</p>
     */
    private boolean turnOn;

    /**
     * <p>灯光类型</p>
     */
    private LightMode lightMode;

    /**
     * <p>亮度值[1-100]</p>
     */
    private int lum;

    /**
     * <p>色温[0-100]</p>
     */
    private int colorTemp;

    /**
     * <p>颜色点:灯泡主颜色设置</p>
     */
    private ColorPoint colorForBulb;

    /**
     * <p>切换时间[1000-3000]</p>
     */
    private int switchTime;

    /**
     * <p>灯带A的颜色</p>
     */
    private ColorPoint colorPointA;

    /**
     * <p>灯带B的颜色</p>
     */
    private ColorPoint colorPointB;

    /**
     * <p>灯带C的颜色</p>
     */
    private ColorPoint colorPointC;

    /**
     * <p>灯带D的颜色</p>
     */
    private ColorPoint colorPointD;

    /**
     * Private, so build() is the only way to create an instance; each field is copied from the
     * builder as is, and ColorPoint fields keep the same object references the builder holds.
     */
    private T1013Command(Builder builder)
    {
        turnOn = builder.turnOn;
        lightMode = builder.lightMode;
        lum = builder.lum;
        colorTemp = builder.colorTemp;
        colorForBulb = builder.colorForBulb;
        switchTime = builder.switchTime;
        colorPointA = builder.colorPointA;
        colorPointB = builder.colorPointB;
        colorPointC = builder.colorPointC;
        colorPointD = builder.colorPointD;
    }

    /**
     * Wraps an already-filled payload builder; setSetLightData takes the builder, so all payload
     * fields must be set before this runs, which encode guarantees by calling it last.
     */
    private T1013Info.ServerMessage buildMessage(T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder)
    {
        T1013Info.ServerMessage.Builder setServerMessage = T1013Info.ServerMessage.newBuilder();

        setServerMessage.setSequence(getSessionId());
        setServerMessage.setSetLightData(setLightDataBuilder);
        return setServerMessage.build();
    }

    @Override
    public byte[] encode()
    {
        T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = T1013Info.ServerMessage.SetLightData.newBuilder();
        // Set before branching so both the plain on/off path and every mode path carry the same
        // command type.
        setLightDataBuilder.setCmdType(T1013Info.CmdType.REMOTE_SET_LIGHTING_PARA);

        //修改灯泡的模式
        if(lightMode == null || !turnOn)
        {
            setLightDataBuilder.setOnOffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);
        }
        else
        {
            // Reached only when lightMode is non-null and turnOn is true, which applyLightMode
            // relies on when it switches on the mode.
            applyLightMode(setLightDataBuilder);
        }

        return buildMessage(setLightDataBuilder).toByteArray();
    }

    /**
     * <p>serverMessage.setCmd(T1013Info.CmdType.REMOTE_SET_LIGHTING_PARA); 这句话是公共的</p>
     */
    private void applyLightMode(T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder)
    {
        // lightMode cannot be null here, because encode filters that case out before calling.
        switch (lightMode)
        {
            case WHITE:
                // When reached from encode, turnOn is true, so this always writes ON.
                setLightDataBuilder.setOnOffStatus(turnOn? T1013Info.LIGHT_ONOFF_STATUS.ON:T1013Info.LIGHT_ONOFF_STATUS.OFF);

                //send white light message
                switchToWhiteMode(setLightDataBuilder);
                break;
            case COLOR:
                setLightDataBuilder.setOnOffStatus(turnOn? T1013Info.LIGHT_ONOFF_STATUS.ON:T1013Info.LIGHT_ONOFF_STATUS.OFF);

                //send color light message
                switchToColorMode(setLightDataBuilder);
                break;
            case FLOW:
                setLightDataBuilder.setOnOffStatus(turnOn? T1013Info.LIGHT_ONOFF_STATUS.ON:T1013Info.LIGHT_ONOFF_STATUS.OFF);
                // The flow path sets its own device mode here, because switchToFlowMode fills only
                // stream data and never sets a mode.
                setLightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.STREAMER_LIGHT_MODE);

                //send streamer light message
                switchToFlowMode(setLightDataBuilder);
                break;
            case MUSIC:
                // Music uses the same stream-light payload as flow (brightness, speed and four
                // colours), told apart only by this device mode.
                setLightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE);

                //send music light message
                switchToFlowMode(setLightDataBuilder);
                break;
            default:
                // Thrown for any LightMode value with no case above, which aborts encode without
                // producing any bytes.
                throw new IllegalArgumentException("find a unknown light mode :"+lightMode.name());
        }
    }

    /**
     * Sets the colour device mode unconditionally, then attaches an RGB control only when a bulb
     * colour exists. Brightness is optional inside it: with a colour and lum=-1 (the builder
     * default), red, green and blue are sent without lum.
     */
    private void switchToColorMode(T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder)
    {
        setLightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.COLOR_LIGHT_MODE);
        //send color light message
        LightEventInfo.LampLightRgbCtlMessage.Builder rgbMessageBuilder = LightEventInfo.LampLightRgbCtlMessage.newBuilder();

        // With no bulb colour, the message switches to colour mode but carries no RgbCtl at all.
        if(colorForBulb != null)
        {
            ColorPoint.validateColorPoint(colorForBulb);
            rgbMessageBuilder.setRed(colorForBulb.getRed());
            rgbMessageBuilder.setGreen(colorForBulb.getGreen());
            rgbMessageBuilder.setBlue(colorForBulb.getBlue());
            if(isLumValid(lum))
            {
                rgbMessageBuilder.setLum(lum);
            }
            else
            {
                LogUtil.warn("T1013Command", "switchToColorModeOnInternet-----lum is illegal");
            }
            setLightDataBuilder.setRgbCtl(rgbMessageBuilder);
        }
        else
        {
            LogUtil.warn("T1013Command", "switchToColorModeOnInternet-----colorPoint is illegal");
        }
    }

    /**
     * Builds the StreamLight message lazily, so it exists only if at least one part is valid:
     * brightness goes in param3, switch time in speed, and the four colour points together. For
     * example, lum=50, switchTime=-1 and colour point A null gives a StreamLight with only
     * param3=50.
     */
    private void switchToFlowMode(T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder)
    {
        //send flow or music light message
        T1013Info.StreamLight.Builder streamLightBuilder = null;
        if(isLumValid(lum))
        {
            streamLightBuilder = T1013Info.StreamLight.newBuilder();
            streamLightBuilder.setParam3(lum);
        }
        else
        {
            LogUtil.warn("T1013Command", "switchToFlowModeOnInternet-----lum is illegal");
        }

        // The switch time must lie within 1000..3000 inclusive. For example, 500 or the builder
        // default -1 leaves speed out while keeping any brightness already set.
        if(isSwitchTimeValid(switchTime))
        {
            if(streamLightBuilder == null)
            {
                streamLightBuilder = T1013Info.StreamLight.newBuilder();
            }
            streamLightBuilder.setSpeed(switchTime);
        }
        else
        {
            LogUtil.warn("T1013Command", "switchToFlowModeOnInternet-----switchTime is illegal");
        }

        //color point message
        if (colorPointA != null && colorPointB != null && colorPointC != null && colorPointD != null)
        {
            ColorPoint.validateColorPoint(colorPointA);
            ColorPoint.validateColorPoint(colorPointB);
            ColorPoint.validateColorPoint(colorPointC);
            ColorPoint.validateColorPoint(colorPointD);
            if(streamLightBuilder== null)
            {
                streamLightBuilder = T1013Info.StreamLight.newBuilder();
            }
            // Points A to D map in order to the first to fourth RGB slots; the order of setter
            // calls inside each RGBMessage builder does not affect the result.
            T1013Info.ColorPointMessage.Builder colorPointMessageBuilder = T1013Info.ColorPointMessage.newBuilder();
            T1013Info.RGBMessage.Builder colorPointARGB = T1013Info.RGBMessage.newBuilder();
            colorPointARGB.setRed(colorPointA.getRed());
            colorPointARGB.setGreen(colorPointA.getGreen());
            colorPointARGB.setBlue(colorPointA.getBlue());
            colorPointMessageBuilder.setFirstColorRgb(colorPointARGB);

            T1013Info.RGBMessage.Builder colorPointBRGB = T1013Info.RGBMessage.newBuilder();
            colorPointBRGB.setRed(colorPointB.getRed());
            colorPointBRGB.setGreen(colorPointB.getGreen());
            colorPointBRGB.setBlue(colorPointB.getBlue());
            colorPointMessageBuilder.setSecondColorRgb(colorPointBRGB);

            T1013Info.RGBMessage.Builder colorPointCRGB = T1013Info.RGBMessage.newBuilder();
            colorPointCRGB.setRed(colorPointC.getRed());
            colorPointCRGB.setGreen(colorPointC.getGreen());
            colorPointCRGB.setBlue(colorPointC.getBlue());
            colorPointMessageBuilder.setThirdColorRgb(colorPointCRGB);

            T1013Info.RGBMessage.Builder colorPointDRGB = T1013Info.RGBMessage.newBuilder();
            colorPointDRGB.setRed(colorPointD.getRed());
            colorPointDRGB.setBlue(colorPointD.getBlue());
            colorPointDRGB.setGreen(colorPointD.getGreen());
            colorPointMessageBuilder.setFourthColorRgb(colorPointDRGB);
            streamLightBuilder.setColorPoint(colorPointMessageBuilder);
        }

        // If brightness, switch time and the colours were all left out, no StreamLight is
        // attached, and the message carries only the device mode and status.
        if(streamLightBuilder != null)
        {
            setLightDataBuilder.setStreamLight(streamLightBuilder);
        }
    }

    /**
     * Colour temperature is nested under brightness: it is sent only when lum is valid. For
     * example, lum=0 drops the whole LevelCtl even with colorTemp=40, while lum=60 with
     * colorTemp=-1 sends brightness alone.
     */
    private void switchToWhiteMode(T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder)
    {
        setLightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE);
        //send white light message
        LightEventInfo.LampLightLevelCtlMessage.Builder levelMessageBuilder = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
        if(isLumValid(lum))
        {
            levelMessageBuilder.setLum(lum);
            if(isColorTempValid(colorTemp))
            {
                levelMessageBuilder.setColorTemp(colorTemp);
            }
            else
            {
                LogUtil.warn("T1013Command", "switchToWhiteModeOnInternet-----colorTemp is illegal");
            }
            setLightDataBuilder.setLevelCtl(levelMessageBuilder);
        }
        else
        {
            LogUtil.warn("T1013Command", "switchToWhiteModeOnInternet-----lum is illegal");
        }
    }

    /**
     * The range is inclusive 1..100, so 0 counts as invalid, and so does the builder default -1.
     */
    public static boolean isLumValid(int lum)
    {
        return 1 <= lum && lum <=100;
    }

    /**
     * Unlike brightness, 0 is accepted; only negatives such as the default -1, or values above
     * 100, fail.
     */
    public static boolean isColorTempValid(int colorTemp)
    {
        return 0 <= colorTemp && colorTemp <= 100;
    }

    public static boolean isSwitchTimeValid(int switchTime)
    {
        return 1000 <= switchTime && switchTime <= 3000;
    }

    public ColorPoint getColorForBulb()
    {
        return colorForBulb;
    }

    public ColorPoint getColorPointA()
    {
        return colorPointA;
    }

    public ColorPoint getColorPointB()
    {
        return colorPointB;
    }

    public ColorPoint getColorPointC()
    {
        return colorPointC;
    }

    public ColorPoint getColorPointD()
    {
        return colorPointD;
    }

    public int getColorTemp()
    {
        return colorTemp;
    }

    public LightMode getLightMode()
    {
        return lightMode;
    }

    public int getLum()
    {
        return lum;
    }

    public int getSwitchTime()
    {
        return switchTime;
    }

    /**
     * Includes the inherited session id, which the Builder's toString cannot show.
     */
    @Override
    public String toString()
    {
        return "T1013Command{" +
                "mSessionId=" + getSessionId() +
                ", mTurnOn=" + turnOn +
                ", mLightMode=" + lightMode +
                ", mLum=" + lum +
                ", mColorTemp=" + colorTemp +
                ", mColorForBulb=" + colorForBulb +
                ", mSwitchTime=" + switchTime +
                ", mColorPointA=" + colorPointA +
                ", mColorPointB=" + colorPointB +
                ", mColorPointC=" + colorPointC +
                ", mColorPointD=" + colorPointD +
                '}';
    }

    public boolean isTurnOn()
    {
        return turnOn;
    }

    /**
     * Overwrites every field, including with unset builder values. A fresh builder would reset
     * lum, colorTemp and switchTime to -1, colours to null and turnOn to false. The session id is
     * not touched.
     */
    public void updateFromBuilder(Builder builder)
    {
        this.turnOn = builder.turnOn;
        this.lightMode = builder.lightMode;
        this.lum = builder.lum;
        this.colorTemp = builder.colorTemp;
        this.colorForBulb = builder.colorForBulb;
        this.switchTime = builder.switchTime;
        this.colorPointA = builder.colorPointA;
        this.colorPointB = builder.colorPointB;
        this.colorPointC = builder.colorPointC;
        this.colorPointD = builder.colorPointD;
    }

    /**
     * The int fields start at -1 so that any value never set fails its range check and is left out
     * of the encoded message. turnOn defaults to false, so a builder that never calls setTurnOn
     * encodes OFF.
     */
    public static final class Builder
    {
        private boolean turnOn;

        private LightMode lightMode;

        /**
         * @des 灯泡亮度[1-100]
         */
        private int lum = -1;

        /**
         * @des 灯泡色温[0-100]
         */
        private int colorTemp = -1;

        /**
         * @des 灯泡颜色
         */
        private ColorPoint colorForBulb;

        /**
         * @des 颜色变化频率
         */
        private int switchTime =-1;

        /**
         * @des color A
         */
        private ColorPoint colorPointA;

        /**
         * @des color B
         */
        private ColorPoint colorPointB;

        /**
         * @des color C
         */
        private ColorPoint colorPointC;

        /**
         * @des color D
         */
        private ColorPoint colorPointD;

        public Builder() {}

        public Builder setTurnOn(boolean turnOn)
        {
            this.turnOn = turnOn;
            return this;
        }

        public Builder setLightMode(LightMode mode)
        {
            this.lightMode = mode;
            return this;
        }

        public Builder setLum(int lum)
        {
            this.lum = lum;
            return this;
        }

        public Builder setColorTemp(int colorTemp)
        {
            this.colorTemp = colorTemp;
            return this;
        }

        public Builder setColorForBulb(ColorPoint color)
        {
            this.colorForBulb = color;
            return this;
        }

        public Builder setSwitchTime(int interval)
        {
            this.switchTime = interval;
            return this;
        }

        public Builder setColorPointA(ColorPoint point)
        {
            this.colorPointA = point;
            return this;
        }

        public Builder setColorPointB(ColorPoint point)
        {
            this.colorPointB = point;
            return this;
        }

        public Builder setColorPointC(ColorPoint point)
        {
            this.colorPointC = point;
            return this;
        }

        public Builder setColorPointD(ColorPoint point)
        {
            this.colorPointD = point;
            return this;
        }

        /**
         * Each call creates a new command from the current builder state, so one builder can
         * produce several commands; these share the same ColorPoint objects.
         */
        public T1013Command build()
        {
            return new T1013Command(this);
        }

        public LightMode getLightMode()
        {
            return lightMode;
        }

        @Override
        public String toString()
        {
            return "Builder{" +
                    "mTurnOn=" + turnOn +
                    ", mLightMode=" + lightMode +
                    ", mLum=" + lum +
                    ", mColorTemp=" + colorTemp +
                    ", mColorForBulb=" + colorForBulb +
                    ", mSwitchTime=" + switchTime +
                    ", mColorPointA=" + colorPointA +
                    ", mColorPointB=" + colorPointB +
                    ", mColorPointC=" + colorPointC +
                    ", mColorPointD=" + colorPointD +
                    '}';
        }
    }
}
