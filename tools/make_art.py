#!/usr/bin/env python3
"""Writes the placeholder art (flat colour shapes, the keys and messages with their words) and the sprite data (b_*.bin)
of res/drawable-nodpi.

Sprite data is the format SynAnimSprite.loadSpriteData reads, all little-endian signed 16-bit:
  version 1, module count, module rows, rows x (x, y, w, h),
  frame count, frames x (module count, modules x (module, ox, oy, flag 0), collision x, y, w, h),
  anim count, anims x (frame count, frames x (frame, ox, oy)).
"""
import os, struct, zlib

D = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable-nodpi') + os.sep
R0 = (0, 0, 0, 0)
SHIRT, LEGS = 0xFF95D0FF, 0xFFB2F5FF  # cScoreBoard.iTeamColors[0][0] and [0][9]: recoloured to the team's at load
SKIN, WHITE, BLACK = 0xFFE0B080, 0xFFF0F0F0, 0xFF101010
KEY_UP, KEY_DOWN, KEY_OFF = 0xA0305070, 0xC0F0C000, 0x80505050  # a key, a pressed key and one that can't be used
# 5x7 glyphs: character + 35 bits (7 rows of 5, top row first) in hex; the fonts of make_data.py and the words here
GLYPHS = '''A3a31fc631B7a31f463eC3a308422eD7a318c63eE7e10f421fF7e10f4210G3a30bc62fH4631fc631I38842108eJ1c4210a4cK4654c5251L42108421fM4775ac631N4639ace31O3a318c62eP7a31f4210Q3a318d64dR7a31f5251S3e107043eT7c8421084U46318c62eV46318c544W4631ad6aaX462a22a31Y462a21084Z7c222221f03a33ae62e111842108e23a211111f37c441062e408ca97c4257e1e0862e61910f462e77c222210883a317462e93a317844c.00000018c,000003088:018c03180;018c03088!108421004?3a2111004-0000f8000'108800000"294a00000/002222200(088842082)208210888+0084f9080%632222263&32544564d=001f07c00*009575480_00000001f#295f57d4a<088882082>208208888[39084210e]38421084e'''
G = dict((GLYPHS[i], int(GLYPHS[i + 1:i + 10], 16)) for i in range(0, len(GLYPHS), 10))


def png(name, w, h, *rects):
	"""rects: (x, y, w, h, 0xAARRGGBB) painted in order; the rest stays transparent."""
	px = bytearray(w * h * 4)
	for x, y, rw, rh, c in rects:
		v = struct.pack('>I', (c << 8 | c >> 24) & 0xFFFFFFFF)
		for j in range(y, y + rh):
			px[(j * w + x) * 4:(j * w + x + rw) * 4] = v * rw
	raw = b''.join(b'\0' + px[j * w * 4:(j + 1) * w * 4] for j in range(h))
	chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
	with open(D + name + '.png', 'wb') as f:
		f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>2I5B', w, h, 8, 6, 0, 0, 0))
			+ chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b''))


def word(text, x, y, w, h, c, s=1):
	"""text in the glyphs, s px a dot, centred in the box x, y, w, h, with a dark shadow that keeps it readable on any colour."""
	x, y = x + (w - 6 * s * len(text) + s) // 2, y + (h - 7 * s) // 2
	dots = [(x + (6 * i + k % 5) * s, y + k // 5 * s) for i, ch in enumerate(text) for k in range(35) if G.get(ch, 0) >> 34 - k & 1]
	return [(px + 1, py + 1, s, s, BLACK) for px, py in dots] + [(px, py, s, s, c) for px, py in dots]


def fig(w, h):
	"""A player: head, shirt, legs."""
	return (w // 4, 0, w - w // 2, h // 5, SKIN), (0, h // 5, w, h * 3 // 5 - h // 5, SHIRT), (0, h * 3 // 5, w, h - h * 3 // 5, LEGS)


def spr(name, mods, frames, anims=()):
	"""frames: (collision rect, [(module, ox, oy), ...]); anims: [[(frame, ox, oy), ...], ...]"""
	h = lambda *v: struct.pack('<%dh' % len(v), *v)
	b = h(1, len(mods), len(mods)) + b''.join(h(*m) for m in mods) + h(len(frames))
	for r, ms in frames:
		b += h(len(ms)) + b''.join(h(m, x, y, 0) for m, x, y in ms) + h(*r)
	b += h(len(anims))
	for a in anims:
		b += h(len(a)) + b''.join(h(*f) for f in a)
	with open(D + 'b_' + name + '.bin', 'wb') as f:
		f.write(b)


def keys(mods, rects, x, y, w, h, c, text):
	"""A button of colour c with its word, in a 90x40 cell of its own, drawn with its top-left at x, y from the frame origin."""
	cx, cy = 90 * (len(mods) % 5), 40 * (len(mods) // 5)
	rects += [(cx, cy, w, h, c)] + word(text, cx, cy, w, h, {KEY_DOWN: BLACK, KEY_OFF: 0xFFA0A0A0}.get(c, WHITE), 2 if text.isdigit() else 1)
	mods.append((cx, cy, w, h))
	return [(len(mods) - 1, x, y)]


def main():
	os.makedirs(D, exist_ok=True)
	# plain images
	for n, c in (('palate', 0xFFA05020), ('small_map', 0xFF3C8C3C), ('instruction', 0xFF6080A0)):
		png(n, 8, 8, (0, 0, 8, 8, c))
	png('splash', 480, 320, (0, 0, 480, 320, 0xFF3A6B35))
	# the games of cGame.strUrlList at their touch rectangles
	png('moregames', 480, 320, (0, 0, 480, 320, 0xFF304050), *[r for i, n in enumerate(('ONE', 'TWO', 'THREE'))
		for r in [(90, 75 + 65 * i, 300, 50, 0xFFD0D8E0)] + word('GAME ' + n, 90, 75 + 65 * i, 300, 50, 0xFF203040, 2)])
	png('moregames_selection', 300, 50, (0, 0, 300, 50, 0x80FFFFFF))
	png('pitch', 240, 320, (0, 0, 240, 320, 0xFF4A8A3A), (195, 50, 45, 270, 0xFFC8B478))
	png('battingnet', 240, 320, (170, 0, 8, 320, 0xFFD8D8D8))  # the net beside the pitch, the rest clear
	png('patch', 64, 64, (0, 0, 64, 64, 0x80000000))
	png('whitepatch', 64, 64, (0, 0, 64, 64, 0x60FFFFFF))
	png('ground_patch', 160, 160, (0, 0, 160, 160, 0xFF3C8C3C))
	png('maptiles', 34, 34, (0, 0, 34, 34, 0xFF506070))
	png('loading', 100, 100, (0, 0, 100, 6, 0xFF203040), (0, 94, 100, 6, 0xFF203040), (0, 6, 6, 88, 0xFF203040), (94, 6, 6, 88, 0xFF203040))  # a frame round the bar the code fills
	png('synlogo', 160, 60, (0, 0, 160, 60, 0xFF3060A0))
	png('title', 240, 60, (0, 0, 240, 60, 0xA0203060))
	png('sound', 48, 48, (0, 0, 48, 48, 0xFFE08020))
	png('icon', 48, 48, (0, 0, 48, 48, 0xFF2E7D32))
	png('arrow_patch', 40, 24, (0, 0, 40, 24, 0x80000000))
	for n, w, h in (('help1', 120, 50), ('help2', 120, 60), ('help3', 60, 40), ('help4', 60, 40), ('help5', 120, 60), ('help6', 100, 40), ('help7', 60, 40)):
		png(n, w, h, (0, 0, w, h, 0x80FFFFFF))
	png('ball', 6, 6, (0, 0, 6, 6, 0xFFD01010))
	png('ballshadow', 6, 3, (0, 0, 6, 3, 0x60000000))
	png('fv_ball', 4, 4, (0, 0, 4, 4, WHITE))
	png('fv_pitch', 230, 60, (0, 0, 230, 60, 0xFFC8B478))
	png('pitch_tv', 156, 35, (0, 0, 156, 35, 0xFFC8B478))
	png('fv_umpire', 8, 16, (0, 0, 8, 16, WHITE), (2, 0, 4, 3, BLACK))
	png('ground', 64, 64, (0, 0, 64, 64, 0xC0308030))
	png('bg46', 140, 44, (0, 0, 140, 44, 0xA0F0C000))
	png('newbatsman_ui', 88, 50, (0, 0, 88, 50, 0xA0000000))
	png('tryagain', 120, 24, (0, 0, 120, 24, 0xA0C04040))
	png('runner', 16, 36, *fig(16, 36))
	for n in ('batsman_win', 'batsman_lose', 'bowler_win', 'bowler_lose'):
		png(n, 48, 64, *fig(48, 64))
	png('champions', 60, 80, *fig(60, 80))

	# soft keys: back, next, pause, tick, cross; the left ones hang up-right of (3, 317), the right ones up-left of (477, 317)
	png('softkey', 160, 32, *[r for i, (c, n) in enumerate(((0xA0C03030, 'BACK'), (0xA030A030, 'NEXT'), (0xA0808080, 'PAUSE'), (0xA030A030, 'OK'), (0xA0C03030, 'NO')))
		for r in [(32 * i, 0, 32, 32, c)] + word(n, 32 * i, 0, 32, 32, WHITE)])
	spr('softkey', [(32 * i, 0, 32, 32) for i in range(5)], [(R0, [(i, 0 if i in (1, 3) else -32, -32)]) for i in range(5)])

	# menu: buttons centred on their point, arrows 20x20 centred (F15 right, F16 left), panels as collision rects in screen coordinates
	png('menu', 200, 80, (0, 0, 200, 30, 0xA0304060), (0, 30, 200, 30, 0xC0A02020), (0, 60, 40, 20, 0xE0FF8000),
		*word('>', 0, 60, 20, 20, WHITE, 2), *word('<', 20, 60, 20, 20, WHITE, 2))
	mods = [(0, 0, 200, 30), (0, 30, 200, 30), (0, 0, 160, 30), (0, 30, 160, 30), (0, 30, 120, 24), (0, 60, 20, 20), (20, 60, 20, 20)]
	panel = {3: (40, 70, 400, 190), 5: (40, 60, 400, 95), 6: (60, 195, 360, 95), 7: (60, 90, 360, 140), 8: (40, 70, 400, 190),
		9: (60, 90, 360, 120), 10: (40, 70, 400, 190), 11: (90, 110, 300, 120), 12: (10, 50, 460, 220)}
	fm = {1: [(0, -100, -15)], 2: [(1, -100, -15)], 4: [(4, -60, -12)], 13: [(2, -80, -15)], 14: [(3, -80, -15)], 15: [(5, -10, -10)], 16: [(6, -10, -10)]}
	spr('menu', mods, [(panel.get(i, R0), fm.get(i, [])) for i in range(17)])

	# player_selection: list strips (16 px line spacing), scroll arrows (F11, F12 down, F13, F14 up), panels
	png('player_selection', 420, 72, *[(0, 14 * i, 420, 14, c) for i, c in enumerate((0x40FFFFFF, 0xA0F0C000, 0x80606060, 0x804080FF))], (0, 56, 40, 16, 0xE0FF8000),
		*word('UP', 0, 56, 20, 16, WHITE), *word('DN', 20, 56, 20, 16, WHITE))
	mods = [(0, 14 * i, 420, 14) for i in range(4)] + [(0, 56, 20, 16), (20, 56, 20, 16)]
	panel = {0: (20, 40, 440, 225), 5: (20, 90, 440, 150), 8: (10, 40, 460, 240), 10: (20, 70, 440, 215), 15: (20, 20, 440, 220),
		16: (20, 90, 440, 170), 17: (15, 65, 450, 130), 18: (20, 50, 440, 220)}
	fm = {i: [(i - 1, 30, -1)] for i in range(1, 5)}
	fm.update({i: [(5 if i < 13 else 4, -10, -8)] for i in range(11, 15)})
	spr('player_selection', mods, [(panel.get(i, R0), fm.get(i, [])) for i in range(19)])

	# ts_keys: OK / down / up keys centred on their point, the touch area (rect + 20 in w, h) 10 px round the key;
	# in-game buttons drawn at (240, 0), rects at x - 240: shots 1-9 right, shot types left, bowling pad right, Run;
	# each key has its word but OK (F0) and Run (F39), on which the code writes
	mods, frames, rects = [], [None] * 40, []
	name = {1: 'DOWN', 2: 'UP', 3: 'DOWN', 4: 'UP', 14: 'LOFTED', 15: 'NORMAL', 16: 'DEFENCE', 20: 'OK', 21: 'UP', 22: 'LEFT', 23: 'RIGHT', 24: 'DOWN'}
	name.update({5 + n: str(n + 1) for n in range(9)})
	for i, w in enumerate((80, 30, 30, 30, 30)):
		frames[i] = ((-w // 2 - 10, -25, w, 30) if i < 3 else R0, keys(mods, rects, -w // 2, -15, w, 30, KEY_UP if i < 3 else KEY_OFF, name.get(i, '')))
	btn = {5 + n: (348 + 40 * (n % 3), 130 + 38 * (n // 3), 36, 34) for n in range(9)}
	btn.update({14: (12, 140, 80, 30), 15: (12, 180, 80, 30), 16: (12, 220, 80, 30), 20: (380, 170, 40, 40), 21: (380, 125, 40, 40),
		22: (335, 170, 40, 40), 23: (425, 170, 40, 40), 24: (380, 215, 40, 40), 39: (370, 200, 90, 40)})
	pressed = {25 + n: 5 + n for n in range(9)}
	pressed.update({17: 14, 18: 15, 19: 16, 34: 20, 35: 21, 36: 22, 37: 23, 38: 24})
	for f, (x, y, w, h) in btn.items():
		frames[f] = ((x - 240, y, w, h), keys(mods, rects, x - 240, y, w, h, KEY_UP, name.get(f, '')))
	for f, of in pressed.items():
		x, y, w, h = btn[of]
		frames[f] = (R0, keys(mods, rects, x - 240, y, w, h, KEY_DOWN, name[of]))
	png('ts_keys', 450, 320, *rects)
	spr('ts_keys', mods, frames)

	# helpscreen: frame heights place the help texts; F0 rect: text at x + 120, wrap width w (+ 50)
	png('helpscreen', 40, 40, (0, 0, 40, 40, 0xFF507050))
	spr('helpscreen', [(0, 0, 40, 40)], [((0, 0, 190, 40) if i == 0 else R0, [(0, 0, 0)]) for i in range(6)])

	# flags: frame = team id, 40x26 centred
	cols = (0xFF2060C0, 0xFFF0C020, 0xFFFFFFFF, 0xFF108040, 0xFF800020, 0xFF202020, 0xFF2040A0,
		0xFF006020, 0xFF00A050, 0xFFE0C000, 0xFFFF8000, 0xFF20A040, 0xFFE02020, 0xFF802020)
	png('flags', 40, 26 * 14, *[(0, 26 * i, 40, 26, c) for i, c in enumerate(cols)])
	spr('flags', [(0, 26 * i, 40, 26) for i in range(14)], [(R0, [(i, -20, -13)]) for i in range(14)])

	# ingamemasseges: panel rects with the message's word in the middle (50 and 100 above the line the code writes under them):
	# runs, FOUR, SIX, won, lost, OUT, not out, NO BALL, dot, WIDE, WC / KO champion, draw, 50, 100
	rc = [(160, 140, 160, 40)] * 3 + [(160, 130, 160, 50)] * 2 + [(90, 30, 300, 50)] * 2 + [(90, 160, 320, 45)] + [(160, 140, 160, 40)] * 4 \
		+ [(90, 15, 300, 40)] * 2 + [(90, 30, 300, 50)] + [(120, 100, 240, 50)] * 2
	run, good, bad, extra, none, cup, star = 0xFF2060C0, 0xFF20A040, 0xFFC02020, 0xFFE07000, 0xFF606060, 0xFFC09000, 0xFF008080
	msg = (('1 RUN', run), ('2 RUNS', run), ('3 RUNS', run), ('FOUR', good), ('SIX', 0xFF8030C0), ('YOU WON', good), ('YOU LOST', bad),
		('OUT', bad), ('NOT OUT', good), ('NO BALL', extra), ('DOT BALL', none), ('WIDE', extra), ('WORLD CUP CHAMPIONS', cup),
		('KNOCKOUT CHAMPIONS', cup), ('MATCH TIED', none), ('FIFTY', star), ('CENTURY', star))
	mods = [(0, 26 * i, 12 * len(n) + 14, 26) for i, (n, c) in enumerate(msg)]
	png('ingamemasseges', 250, 26 * len(msg), *[r for (x, y, w, h), (n, c) in zip(mods, msg) for r in [(x, y, w, h, c)] + word(n, x, y, w, h, WHITE, 2)])
	spr('ingamemasseges', mods, [((x, y, w, h), [(i, x + (w - mods[i][2]) // 2, y + 3 if i > 14 else y + (h - 26) // 2)]) for i, (x, y, w, h) in enumerate(rc)])

	# frame: score strip, spin / speed bars at their point, ball details, timing meter (20 high: the needle moves up to 10 from its middle), pitch marker
	png('frame', 480, 100, (0, 0, 480, 20, 0x80000000), (0, 20, 88, 12, 0xE0F0C000), (88, 20, 20, 20, 0xA0FFFFFF), (120, 20, 8, 80, 0x80000000))
	mods = [(0, 0, 480, 20), (0, 0, 88, 12), (0, 20, 4, 12)] + [(0, 20, 2 + 8 * f, 6) for f in range(11)] + [(88, 20, 20, 20), (88, 20, 10, 4), (120, 20, 8, 20), (0, 20, 16, 3)]
	fm = {0: [(0, -240, 0)], 3: [(14, -10, -10)], 40: [(14, -10, -10)], 55: [(16, -4, -10)], 56: [(17, -8, -1)], 57: [(15, -5, -2)]}
	fm.update({17 + 2 * k: [(2, 8 * k - 2, -6)] for k in range(-5, 6)})  # spin k = (id - 17) / 2
	fm.update({31 + i: [(1, -44, -6)] for i in range(3)})
	fm.update({43 + f: [(3 + f, -44, 8)] for f in range(11)})  # speed f = id - 43
	rect = {28: (-235, 3, 150, 14), 29: (-60, 3, 120, 14), 30: (110, 3, 125, 14), 55: (-4, -10, 8, 20), 58: (100, 45, 280, 215)}
	pp = lambda a, b: [(i, 0, 0) for i in list(range(a, b + 1, 2)) + list(range(b - 2, a, -2))]
	anims = [[(i, 0, 0) for i in list(range(43, 54)) + list(range(52, 43, -1))], [(41, 0, 0), (42, 0, 0)],
		pp(11, 23), pp(7, 21), pp(13, 27), [(57, 0, 0), (60, 0, 0)], [(2, 0, 0)], [(2, 0, 0)]]
	spr('frame', mods, [(rect.get(i, R0), fm.get(i, [])) for i in range(63)], anims)

	# wicket at (240, 83): F8 standing, F0-3 / F4-7 falling for fast / spin bowled
	png('wicket', 12, 24, (0, 0, 12, 24, 0xFFF0E0B0))
	spr('wicket', [(0, 0, 12, 24)], [(R0, [(0, -6 + (i % 4 if i < 8 else 0), -14 + (i % 4 if i < 8 else 0) // 2)]) for i in range(9)],
		[[(i, 0, 0) for i in range(4)], [(i, 0, 0) for i in range(4, 8)]])

	# umpire at (240, 270): idle, wide, no ball, out (the out anim ends)
	png('umpire', 28, 40, (0, 8, 16, 32, WHITE), (4, 0, 8, 8, SKIN), (2, 0, 12, 3, BLACK), (16, 0, 12, 4, WHITE), (16, 8, 4, 12, WHITE))
	b = (0, -8, -40)
	spr('umpire', [(0, 0, 16, 40), (16, 0, 12, 4), (16, 8, 4, 12)],
		[(R0, [b]), (R0, [b, (1, -20, -30), (1, 8, -30)]), (R0, [b, (1, -20, -32), (1, 8, -32)]), (R0, [b, (1, 8, -30)]),
		(R0, [b, (1, 8, -32)]), (R0, [b, (2, 8, -50)]), (R0, [b, (2, 8, -52)])],
		[[(0, 0, 0)], [(1, 0, 0), (2, 0, 0)] * 3, [(3, 0, 0), (4, 0, 0)] * 3, [(5, 0, 0), (6, 0, 0)] * 4])

	# wicket keeper: F7 standing, F8 sitting; catches move sideways, A4 appeal
	png('wicketkeeper', 16, 24, *fig(16, 24))
	dx = {1: -36, 2: -12, 3: -24, 5: 36, 6: 12, 7: 24}
	anims = [[(8, 0, 0)]] + [[(2 if a < 4 else 5, dx[a] * k // 3, 0) for k in range(4)] if a != 4 else [(7, 0, 0), (7, 0, -3)] * 2 for a in range(1, 8)]
	spr('wicketkeeper', [(0, 0, 16, 24), (0, 8, 16, 16)], [(R0, [(1, -8, -16)] if i == 8 else [(0, -8, -24)]) for i in range(21)], anims)

	# batsman at (256 or 224, 93): bat hit box (collision rect) up to 4 above the feet, met near the crease (y 95); shots 14 frames
	# (perfect timing frame 5-10), idle 24 / 51 loop, 58-63 short
	png('batsman', 24, 40, *fig(16, 40), (20, 0, 4, 24, 0xFF8B5A2B))
	hit = (-36, -64, 72, 60)
	body = (0, -8, -40)
	bats = ((8, -26), (-14, -48), (10, -50), (-12, -26), (10, -48), (-14, -50))  # stance, backlift, follow through; right then left hand
	anims = []
	for a in range(64):
		s = 3 if 27 <= a < 54 or a >= 54 and a % 2 else 0
		n = {24: 2, 51: 2, 58: 1, 59: 1, 60: 3, 61: 3, 62: 4, 63: 4}.get(a)
		anims.append([(s, 0, 0)] * n if n else [(s + i, 0, 0) for i in (0, 0, 1, 1, 1, 1) + (2,) * 8])
	spr('batsman', [(0, 0, 16, 40), (20, 0, 4, 24)], [(hit, [body, (1, x, y)]) for x, y in bats], anims)

	# bowler at (240, 262): runs in to his release point, the ball leaving at frame 14 / 16 / 18; A8 cheers, A9-16 appeal
	png('bowler', 16, 40, *fig(16, 40))
	rel = ((14, 195), (14, 272), (14, 270), (14, 195), (16, 210), (16, 297), (18, 270), (18, 195))
	run = [[(0, (x - 240) * min(k, r) // r, 40 - 40 * min(k, r) // r) for k in range(r + 3)] for r, x in rel]
	spr('bowler', [(0, 0, 16, 40)], [(R0, [(0, -8, -40)])], run + [[(0, 0, 0), (0, 0, -4)]] + [[(0, x - 240, 0)] for r, x in rel])

	# field view players (feet at the point): collision rect y = -throw height
	for n in ('fielder', 'fv_keeper', 'fv_batsman', 'fv_bowler'):
		png(n, 8, 16, *fig(8, 16))
	two = [(0, 0, 0), (1, 0, 0)]
	fr = [((-4, -20, 8, 20), [(0, -4, -16)]), ((-4, -20, 8, 20), [(0, -4, -17)])]
	spr('fielder', [(0, 0, 8, 16)], fr, [two] * 8 + [[(0, 0, 0)] * 4] * 24 + [[(0, 0, 0)]] * 8)
	spr('fv_wk', [(0, 0, 8, 16)], fr[:1], [[(0, 0, 0)]] * 8)
	spr('fv_batsman', [(0, 0, 8, 16)], fr, [two, two, [(0, 0, 0)], [(0, 0, 0)]])
	spr('fv_bowler', [(0, 0, 8, 16)], fr, [two] + [[(0, 0, 0)]] * 8)
	png('bastmanwalk', 16, 32, *fig(16, 32))
	spr('fvbatsmanwalk', [(0, 0, 16, 32)], [(R0, [(0, -8, -32)]), (R0, [(0, -8, -33)])], [two, two])


if __name__ == '__main__':
	main()
