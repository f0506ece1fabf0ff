package de.mivoria.voll_treffer;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f060003;
        public static final int padding_medium=0x7f060002;
        public static final int padding_small=0x7f060001;
        public static final int xlarge=0x7f060000;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int card0=0x7f020001;
        public static final int card1=0x7f020002;
        public static final int card10=0x7f020003;
        public static final int card11=0x7f020004;
        public static final int card12=0x7f020005;
        public static final int card13=0x7f020006;
        public static final int card14=0x7f020007;
        public static final int card15=0x7f020008;
        public static final int card2=0x7f020009;
        public static final int card3=0x7f02000a;
        public static final int card4=0x7f02000b;
        public static final int card5=0x7f02000c;
        public static final int card6=0x7f02000d;
        public static final int card7=0x7f02000e;
        public static final int card8=0x7f02000f;
        public static final int card9=0x7f020010;
        public static final int custombg=0x7f020011;
        public static final int custombutton=0x7f020012;
        public static final int custombutton_pressed=0x7f020013;
        public static final int ic_action_search=0x7f020014;
        public static final int ic_launcher=0x7f020015;
        public static final int logo_hauptmenu=0x7f020016;
        public static final int logo_qanda=0x7f020017;
        public static final int togglebutton_selector=0x7f020018;
    }
    public static final class id {
        public static final int bt_ReaktionTarget1=0x7f0b004b;
        public static final int bt_ReaktionTarget2=0x7f0b004a;
        public static final int bt_ReaktionTarget3=0x7f0b004c;
        public static final int bt_ReaktionTarget4=0x7f0b0045;
        public static final int bt_ReaktionTarget5=0x7f0b004d;
        public static final int bt_ReaktionTarget6=0x7f0b0046;
        public static final int bt_ReaktionTarget7=0x7f0b0049;
        public static final int bt_ReaktionTarget8=0x7f0b0047;
        public static final int bt_ReaktionTarget9=0x7f0b0048;
        public static final int bt_qandaA1=0x7f0b0041;
        public static final int bt_qandaA2=0x7f0b0042;
        public static final int bt_qandaA3=0x7f0b0043;
        public static final int bt_qandaA4=0x7f0b0044;
        public static final int btEnde=0x7f0b0029;
        public static final int btFragen=0x7f0b0025;
        public static final int btHighscore=0x7f0b0027;
        public static final int btMemory=0x7f0b0023;
        public static final int btMemory_schliessen=0x7f0b003e;
        public static final int btReaktion=0x7f0b0024;
        public static final int btScoreName_abbrechen=0x7f0b0020;
        public static final int btScoreName_ok=0x7f0b001f;
        public static final int btScore_loeschen=0x7f0b001a;
        public static final int btScore_schliessen=0x7f0b001b;
        public static final int btUber=0x7f0b0028;
        public static final int editTextHighscoreName=0x7f0b001d;
        public static final int highscoreLayout1=0x7f0b0001;
        public static final int imageView1=0x7f0b0021;
        public static final int imageView3=0x7f0b0052;
        public static final int image_memory01=0x7f0b002b;
        public static final int image_memory02=0x7f0b002c;
        public static final int image_memory03=0x7f0b002d;
        public static final int image_memory04=0x7f0b002e;
        public static final int image_memory05=0x7f0b002f;
        public static final int image_memory06=0x7f0b0030;
        public static final int image_memory07=0x7f0b0031;
        public static final int image_memory08=0x7f0b0032;
        public static final int image_memory09=0x7f0b0034;
        public static final int image_memory10=0x7f0b0035;
        public static final int image_memory11=0x7f0b0036;
        public static final int image_memory12=0x7f0b0037;
        public static final int image_memory13=0x7f0b0039;
        public static final int image_memory14=0x7f0b003a;
        public static final int image_memory15=0x7f0b003b;
        public static final int image_memory16=0x7f0b003c;
        public static final int linearLayout1=0x7f0b002a;
        public static final int linearLayout2=0x7f0b0016;
        public static final int linearLayout3=0x7f0b0033;
        public static final int linearLayout4=0x7f0b0038;
        public static final int menuLayout1=0x7f0b0022;
        public static final int menuLayout2=0x7f0b0026;
        public static final int menu_settings=0x7f0b0072;
        public static final int score_textP1=0x7f0b000c;
        public static final int score_textP10=0x7f0b0015;
        public static final int score_textP2=0x7f0b000d;
        public static final int score_textP3=0x7f0b000e;
        public static final int score_textP4=0x7f0b000f;
        public static final int score_textP5=0x7f0b0010;
        public static final int score_textP6=0x7f0b0011;
        public static final int score_textP7=0x7f0b0012;
        public static final int score_textP8=0x7f0b0013;
        public static final int score_textP9=0x7f0b0014;
        public static final int score_textS1=0x7f0b0002;
        public static final int score_textS10=0x7f0b000b;
        public static final int score_textS2=0x7f0b0003;
        public static final int score_textS3=0x7f0b0004;
        public static final int score_textS4=0x7f0b0005;
        public static final int score_textS5=0x7f0b0006;
        public static final int score_textS6=0x7f0b0007;
        public static final int score_textS7=0x7f0b0008;
        public static final int score_textS8=0x7f0b0009;
        public static final int score_textS9=0x7f0b000a;
        public static final int scrollView1=0x7f0b0050;
        public static final int tbtHighscore_memory=0x7f0b0017;
        public static final int tbtHighscore_qanda=0x7f0b0019;
        public static final int tbtHighscore_reaktion=0x7f0b0018;
        public static final int textHighscoreName_Frage=0x7f0b001e;
        public static final int textHighscoreName_Punkte=0x7f0b001c;
        public static final int textHighscoreTitel=0x7f0b0000;
        public static final int textMemory_versuche=0x7f0b003d;
        public static final int textView1=0x7f0b0058;
        public static final int textView10=0x7f0b0054;
        public static final int textView11=0x7f0b005c;
        public static final int textView12=0x7f0b0060;
        public static final int textView13=0x7f0b0061;
        public static final int textView14=0x7f0b0062;
        public static final int textView15=0x7f0b0063;
        public static final int textView16=0x7f0b0064;
        public static final int textView17=0x7f0b0065;
        public static final int textView18=0x7f0b0066;
        public static final int textView19=0x7f0b0067;
        public static final int textView2=0x7f0b0059;
        public static final int textView20=0x7f0b0068;
        public static final int textView21=0x7f0b006c;
        public static final int textView22=0x7f0b006d;
        public static final int textView23=0x7f0b006e;
        public static final int textView24=0x7f0b006f;
        public static final int textView25=0x7f0b0070;
        public static final int textView26=0x7f0b005d;
        public static final int textView27=0x7f0b005e;
        public static final int textView28=0x7f0b005f;
        public static final int textView29=0x7f0b0071;
        public static final int textView3=0x7f0b005a;
        public static final int textView30=0x7f0b0069;
        public static final int textView31=0x7f0b006a;
        public static final int textView32=0x7f0b006b;
        public static final int textView4=0x7f0b0055;
        public static final int textView5=0x7f0b005b;
        public static final int textView6=0x7f0b0057;
        public static final int textView7=0x7f0b0056;
        public static final int textView8=0x7f0b0051;
        public static final int textView9=0x7f0b0053;
        public static final int text_Reaktion1=0x7f0b004e;
        public static final int text_Reaktion2=0x7f0b004f;
        public static final int text_qandaFrage=0x7f0b0040;
        public static final int text_qandaStatus=0x7f0b003f;
    }
    public static final class integer {
        public static final int TextLines=0x7f070000;
    }
    public static final class layout {
        public static final int activity_highscore=0x7f030000;
        public static final int activity_highscorename=0x7f030001;
        public static final int activity_mainmenu=0x7f030002;
        public static final int activity_memory=0x7f030003;
        public static final int activity_qanda=0x7f030004;
        public static final int activity_reaktion=0x7f030005;
        public static final int activity_uber=0x7f030006;
    }
    public static final class menu {
        public static final int activity_mainmenu=0x7f0a0000;
    }
    public static final class raw {
        public static final int awesome=0x7f050000;
        public static final int falsch=0x7f050001;
        public static final int mainmenu=0x7f050002;
        public static final int qanda=0x7f050003;
        public static final int reaktion=0x7f050004;
        public static final int richtig=0x7f050005;
        public static final int shatter=0x7f050006;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int highscoreLoeschen=0x7f080013;
        public static final int highscoreNameAbbrechen=0x7f080015;
        public static final int highscoreNameFeld=0x7f080018;
        public static final int highscoreNameFrage=0x7f080017;
        public static final int highscoreNameOk=0x7f080016;
        public static final int highscorePunkte=0x7f080011;
        public static final int highscoreSchliessen=0x7f080012;
        public static final int highscoreSpieler=0x7f080010;
        public static final int logo_name=0x7f080007;
        public static final int memoryKarte=0x7f080008;
        public static final int memoryVersuche=0x7f080014;
        public static final int menu1=0x7f080003;
        public static final int menu2=0x7f080004;
        public static final int menu3=0x7f080005;
        public static final int menu4=0x7f08000e;
        public static final int menu5=0x7f08000f;
        public static final int menu_ende=0x7f080006;
        public static final int menu_settings=0x7f080001;
        public static final int qandaAntwortButton=0x7f08000a;
        public static final int qandaFrage=0x7f08000b;
        public static final int qandaStatus=0x7f08000d;
        public static final int reaktionCountdown=0x7f08000c;
        public static final int reaktionStart=0x7f080009;
        public static final int tesa=0x7f080019;
        public static final int title_activity_main_menu=0x7f080002;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
    public static final class xml {
        public static final int einstellungen=0x7f040000;
    }
}
