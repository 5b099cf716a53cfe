package com.bradaza.wallpapersgame;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02002c;
        public static final int s1=0x7f020031;
        public static final int s10=0x7f02003a;
        public static final int s11=0x7f02003b;
        public static final int s12=0x7f02003c;
        public static final int s13=0x7f02003d;
        public static final int s14=0x7f02003e;
        public static final int s15=0x7f02003f;
        public static final int s16=0x7f020040;
        public static final int s17=0x7f020041;
        public static final int s18=0x7f020042;
        public static final int s19=0x7f020043;
        public static final int s2=0x7f020032;
        public static final int s20=0x7f020044;
        public static final int s21=0x7f020045;
        public static final int s22=0x7f020046;
        public static final int s23=0x7f020047;
        public static final int s24=0x7f020048;
        public static final int s25=0x7f020049;
        public static final int s26=0x7f02004a;
        public static final int s27=0x7f02004b;
        public static final int s28=0x7f02004c;
        public static final int s29=0x7f02004d;
        public static final int s3=0x7f020033;
        public static final int s30=0x7f02004e;
        public static final int s31=0x7f02004f;
        public static final int s32=0x7f020050;
        public static final int s33=0x7f020051;
        public static final int s34=0x7f020052;
        public static final int s35=0x7f020053;
        public static final int s36=0x7f020054;
        public static final int s37=0x7f020055;
        public static final int s38=0x7f020056;
        public static final int s39=0x7f020057;
        public static final int s4=0x7f020034;
        public static final int s40=0x7f020058;
        public static final int s41=0x7f020059;
        public static final int s42=0x7f02002d;
        public static final int s43=0x7f02002e;
        public static final int s44=0x7f02002f;
        public static final int s5=0x7f020035;
        public static final int s6=0x7f020036;
        public static final int s7=0x7f020037;
        public static final int s8=0x7f020038;
        public static final int s9=0x7f020039;
        public static final int transparentbackground=0x7f020030;
        public static final int w1=0x7f020000;
        public static final int w10=0x7f020009;
        public static final int w11=0x7f02000a;
        public static final int w12=0x7f02000b;
        public static final int w13=0x7f02000c;
        public static final int w14=0x7f02000d;
        public static final int w15=0x7f02000e;
        public static final int w16=0x7f02000f;
        public static final int w17=0x7f020010;
        public static final int w18=0x7f020011;
        public static final int w19=0x7f020012;
        public static final int w2=0x7f020001;
        public static final int w20=0x7f020013;
        public static final int w21=0x7f020014;
        public static final int w22=0x7f020015;
        public static final int w23=0x7f020016;
        public static final int w24=0x7f020017;
        public static final int w25=0x7f020018;
        public static final int w26=0x7f020019;
        public static final int w27=0x7f02001a;
        public static final int w28=0x7f02001b;
        public static final int w29=0x7f02001c;
        public static final int w3=0x7f020002;
        public static final int w30=0x7f02001d;
        public static final int w31=0x7f02001e;
        public static final int w32=0x7f02001f;
        public static final int w33=0x7f020020;
        public static final int w34=0x7f020021;
        public static final int w35=0x7f020022;
        public static final int w36=0x7f020023;
        public static final int w37=0x7f020024;
        public static final int w38=0x7f020025;
        public static final int w39=0x7f020026;
        public static final int w4=0x7f020003;
        public static final int w40=0x7f020027;
        public static final int w41=0x7f020028;
        public static final int w42=0x7f020029;
        public static final int w43=0x7f02002a;
        public static final int w44=0x7f02002b;
        public static final int w5=0x7f020004;
        public static final int w6=0x7f020005;
        public static final int w7=0x7f020006;
        public static final int w8=0x7f020007;
        public static final int w9=0x7f020008;
    }
    public static final class id {
        public static final int Button01=0x7f050006;
        public static final int ScrollView01=0x7f050001;
        public static final int aboutapp=0x7f05000f;
        public static final int ad=0x7f050010;
        public static final int adview=0x7f05000a;
        public static final int dialogbotonget=0x7f050005;
        public static final int dialogtext1=0x7f050003;
        public static final int gridview=0x7f05000c;
        public static final int imagen=0x7f050008;
        public static final int imagenlayout=0x7f050007;
        public static final int layoutcomparar=0x7f050000;
        public static final int linearLayout1=0x7f050002;
        public static final int linearLayout4=0x7f050004;
        public static final int mainlayout=0x7f05000b;
        public static final int publi=0x7f050009;
        public static final int publilayout=0x7f05000d;
        public static final int rateapp=0x7f05000e;
        public static final int textView1=0x7f050011;
    }
    public static final class layout {
        public static final int dialog=0x7f030000;
        public static final int imagen=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int mainmenu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int cancelar=0x7f040008;
        public static final int compartir=0x7f040007;
        public static final int dialogbotoncancel=0x7f040011;
        public static final int dialogbotonget=0x7f040010;
        public static final int dialogtext1=0x7f04000f;
        public static final int dialogtitle=0x7f04000e;
        public static final int enviar=0x7f040009;
        public static final int fondo=0x7f04000a;
        public static final int fondo2=0x7f04000b;
        public static final int fondoerror=0x7f040013;
        public static final int getbf3=0x7f040006;
        public static final int getcod=0x7f040004;
        public static final int getweed=0x7f040005;
        public static final int moreknu=0x7f040002;
        public static final int moreknumain=0x7f040003;
        public static final int savesd=0x7f04000c;
        public static final int savesd2=0x7f04000d;
        public static final int savesderror=0x7f040012;
        public static final int textoarriba=0x7f040001;
    }
}
