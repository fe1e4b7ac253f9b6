// Stand-in for the audio engine's float library modules.
package unnamed;

class FloatModule {
    int passes;

    void prepare() {
        passes++;
    }

    void link() {
        passes++;
    }

    void complete() {
        passes++;
    }
}

final class FloatModule1 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule2 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule3 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule4 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule5 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule6 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule7 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule8 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule9 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule10 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule11 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule12 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule13 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule14 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule15 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule16 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule17 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule18 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule19 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule20 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule21 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule22 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule23 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule24 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule25 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule26 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule27 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule28 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule29 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule30 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule31 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule32 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule33 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule34 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule35 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule36 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule37 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule38 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule39 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule40 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule41 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule42 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule43 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule44 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule45 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule46 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule47 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule48 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule49 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule50 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule51 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule52 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule53 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule54 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule55 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule56 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule57 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule58 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule59 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule60 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule61 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule62 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule63 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule64 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule65 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule66 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule67 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule68 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule69 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule70 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule71 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule72 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule73 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule74 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule75 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule76 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule77 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule78 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule79 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule80 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule81 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule82 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule83 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule84 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule85 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule86 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule87 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule88 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule89 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule90 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule91 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule92 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule93 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule94 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule95 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule96 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule97 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule98 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule99 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule100 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule101 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule102 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule103 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule104 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule105 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule106 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule107 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule108 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule109 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule110 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule111 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule112 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule113 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule114 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule115 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule116 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule117 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule118 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule119 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule120 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule121 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule122 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule123 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule124 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule125 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule126 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule127 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule128 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule129 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule130 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule131 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule132 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule133 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule134 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule135 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule136 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule137 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule138 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule139 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule140 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule141 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule142 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule143 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule144 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule145 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule146 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule147 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule148 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule149 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule150 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule151 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule152 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule153 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule154 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule155 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule156 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule157 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule158 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule159 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule160 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule161 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule162 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule163 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule164 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule165 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule166 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule167 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule168 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule169 { static final FloatModule MODULE = new FloatModule(); }
final class FloatModule170 { static final FloatModule MODULE = new FloatModule(); }
